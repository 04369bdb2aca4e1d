// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
    private double base;

    public ModifiableAttributeInstance(double base) {
        this.base = base;
    }

    public AttributeModifier func_111127_a(UUID id) {
        return modifiers.get(id);
    }

    public void func_111124_b(AttributeModifier modifier) {
        modifiers.remove(modifier.id);
    }

    public void func_233769_c_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id, modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void func_111128_a(double base) {
        this.base = base;
    }

    /**
     * Sums every modifier and never clamps, unlike the game, which clamps max health to its range.
     */
    public double getValue() {
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) {
            value += modifier.amount;
        }
        return value;
    }
}

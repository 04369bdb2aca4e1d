// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class PlayerAdvancements {
    // Each granted criterion as "advancement criterion".
    public final Set<String> granted = new HashSet<>();

    public boolean func_192750_a(Advancement advancement, String criterion) {
        return advancement.criteria.contains(criterion) && granted.add(advancement.id + " " + criterion);
    }
}

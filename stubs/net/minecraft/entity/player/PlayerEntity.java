// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity {
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private final CompoundNBT persistentData = new CompoundNBT();
    /**
     * Health is a plain field here; the game keeps it in synced entity data.
     */
    private float health = 20.0F;
    public final World field_70170_p;
    protected MinecraftServer server;
    public double x, y, z;
    // The stack in the player's hand, either hand.
    public ItemStack held;
    public boolean creative;
    // The last action-bar message.
    public String message;

    public PlayerEntity(World world) {
        field_70170_p = world;
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return (float) func_110148_a(Attributes.field_233818_a_).getValue();
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(a.defaultValue));
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }

    public ItemStack func_184586_b(Hand hand) {
        return held;
    }

    /**
     * Only records the text and ignores actionBar; the game shows it in chat or on the action bar.
     */
    public void func_146105_b(ITextComponent text, boolean actionBar) {
        message = text.getString();
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public MinecraftServer func_184102_h() {
        return server;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }
}

// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class Item {
    public final ItemGroup group;

    public Item(Properties properties) {
        group = properties.group;
    }

    // Right-click; a plain item does nothing.
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    /**
     * Keeps only the group, unlike the game's Properties, which also set stack size.
     */
    public static class Properties {
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}

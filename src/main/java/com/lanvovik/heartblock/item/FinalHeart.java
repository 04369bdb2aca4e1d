/*
 * An item that each player can use once per nbtKey. On use it marks the key in the
 * 'PlayerPersisted' compound, raises the base of maximum health to Double.MAX_VALUE and fills
 * health. All changes happen on the server side only; a repeat use shows a message and returns
 * without consuming anything. For the 'used_heartfinal' key it also grants the
 * heartblock:heartfinal advancement. Every successful use sends the owning client a
 * FinalHeartUsedPacket(true) along with particles and a message.
 */
package com.lanvovik.heartblock.item;

import com.lanvovik.heartblock.network.FinalHeartUsedPacket;
import com.lanvovik.heartblock.network.ModNetworking;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkDirection;

public class FinalHeart extends Item {
    private final String nbtKey;
    private static final double FINAL_HEALTH = Double.MAX_VALUE; // Unlimited health

    public FinalHeart(Properties properties, String nbtKey) {
        super(properties);
        this.nbtKey = nbtKey;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // Client-side calls go straight to the success result, so state changes only on the
        // server's copy.
        if (!world.field_72995_K && player instanceof ServerPlayerEntity) {
            ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;
            CompoundNBT persistentData = player.getPersistentData();
            CompoundNBT data = persistentData.func_74775_l("PlayerPersisted");

            if (data.func_74767_n(nbtKey)) {
                player.func_146105_b(new StringTextComponent("You've already used this heart!"), true);
                return ActionResult.func_226251_d_(stack);
            }

            data.func_74757_a(nbtKey, true);
            data.func_74780_a("heartblock_saved_health", Double.MAX_VALUE);
            // The compound is written back in case getCompound returned a new empty one that is
            // not yet attached.
            persistentData.func_218657_a("PlayerPersisted", data);

            // Grant advancement for using the final heart
            if (nbtKey.equals("used_heartfinal")) {
                MinecraftServer server = player.func_184102_h();
                // If there is no server or the advancement is not loaded, the grant is skipped
                // while the heart still takes effect.
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:heartfinal"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_heartfinal");
                    }
                }
            }

            // Apply unlimited health
            player.func_110148_a(Attributes.field_233818_a_).func_111128_a(FINAL_HEALTH);
            // Health is clamped to the maximum, so passing infinity fills it to whatever the
            // raised maximum allows.
            player.func_70606_j(Float.POSITIVE_INFINITY);

            if (!player.func_184812_l_()) {
                stack.func_190918_g(1);
            }

            // Special effects for final heart
            ((ServerWorld)world).func_195598_a(ParticleTypes.field_197627_t, player.func_226277_ct_(), player.func_226278_cu_() + 1, player.func_226281_cx_(), 20, 1, 1, 1, 0.1);
            ((ServerWorld)world).func_195598_a(ParticleTypes.field_218419_B, player.func_226277_ct_(), player.func_226278_cu_() + 1, player.func_226281_cx_(), 1, 0.0, 0.0, 0.0, 0.0);

            // Send packet to client
            ModNetworking.CHANNEL.sendTo(new FinalHeartUsedPacket(true), serverPlayer.field_71135_a.field_147371_a, NetworkDirection.PLAY_TO_CLIENT);

            // Send special message
            player.func_146105_b(new StringTextComponent("§6⚡ You have become nearly immortal"), true);
        }

        return ActionResult.func_226248_a_(stack);
    }
}

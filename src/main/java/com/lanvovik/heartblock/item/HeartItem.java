/*
 * An item that each player can use once per nbtKey to add one heart of maximum health. On the
 * server it rejects a key that is already set, then sets it. It grants the heartblock advancement
 * whose path is the key without 'used_'. It then calls HeartEvents.initializePlayerHealth so the
 * new key is counted. Health carries over by ratio: a player at full stays full, and anyone else
 * gains two points, capped at the new maximum. Finally it reports the new heart total and spawns
 * particles.
 */
package com.lanvovik.heartblock.item;

import com.lanvovik.heartblock.event.HeartEvents;

import net.minecraft.advancements.Advancement;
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

public class HeartItem extends Item {
    /**
     * The key in 'PlayerPersisted' that this item sets. It changes maximum health only if it is
     * one of HEART_KEYS in HeartEvents, and it grants an advancement only if it matches one of the
     * nine branches below.
     */
    private final String nbtKey;

    public HeartItem(Properties properties, String nbtKey) {
        super(properties);
        this.nbtKey = nbtKey;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);

        if (!world.field_72995_K && player instanceof ServerPlayerEntity) {
            ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;
            CompoundNBT persistentData = player.getPersistentData();
            CompoundNBT data = persistentData.func_74775_l("PlayerPersisted");

            // A repeat use returns early, before anything is written or consumed.
            if (data.func_74767_n(nbtKey)) {
                player.func_146105_b(new StringTextComponent("You've already used this heart!"), true);
                return ActionResult.func_226251_d_(stack);
            }

            // The key must be set before initializePlayerHealth runs below, since that method
            // counts the keys to compute the new maximum.
            data.func_74757_a(nbtKey, true);
            persistentData.func_218657_a("PlayerPersisted", data);
            
            // Grant the advancement matching the heart used
            if (nbtKey.equals("used_heartone")) {
                MinecraftServer server = player.func_184102_h();
                // If there is no server or the advancement is not loaded, only the grant is
                // skipped.
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:heartone"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_heartone");
                    }
                }
            } else if (nbtKey.equals("used_hearttwo")) {
                MinecraftServer server = player.func_184102_h();
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:hearttwo"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_hearttwo");
                    }
                }
            } else if (nbtKey.equals("used_heartthree")) {
                MinecraftServer server = player.func_184102_h();
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:heartthree"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_heartthree");
                    }
                }
            } else if (nbtKey.equals("used_heartfour")) {
                MinecraftServer server = player.func_184102_h();
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:heartfour"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_heartfour");
                    }
                }
            } else if (nbtKey.equals("used_heartfive")) {
                MinecraftServer server = player.func_184102_h();
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:heartfive"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_heartfive");
                    }
                }
            } else if (nbtKey.equals("used_heartsix")) {
                MinecraftServer server = player.func_184102_h();
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:heartsix"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_heartsix");
                    }
                }
            } else if (nbtKey.equals("used_heartseven")) {
                MinecraftServer server = player.func_184102_h();
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:heartseven"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_heartseven");
                    }
                }
            } else if (nbtKey.equals("used_hearteight")) {
                MinecraftServer server = player.func_184102_h();
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:hearteight"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_hearteight");
                    }
                }
            } else if (nbtKey.equals("used_heartnine")) {
                MinecraftServer server = player.func_184102_h();
                if (server != null) {
                    Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("heartblock:heartnine"));
                    if (advancement != null) {
                        serverPlayer.func_192039_O().func_192750_a(advancement, "used_heartnine");
                    }
                }
            }

            // Store the player's current health percentage
            float currentHealth = player.func_110143_aJ();
            float maxHealth = player.func_110138_aP();
            // Both readings are taken before the modifier changes, so the ratio reflects the old
            // maximum.
            float healthPercentage = currentHealth / maxHealth;

            // Initialize player health (this calculates new max health based on hearts used)
            initializePlayerHealth(serverPlayer);

            // Get the new max health
            float newMaxHealth = player.func_110138_aP();

            // If player was at full health, heal to new full health
            // Otherwise, only heal by a reasonable amount
            if (healthPercentage >= 0.99f) {
                // Player was at full health, heal to new max
                player.func_70606_j(newMaxHealth);
            } else {
                // Player was damaged, heal by a reasonable amount (2 points)
                player.func_70606_j(Math.min(currentHealth + 2.0f, newMaxHealth));
            }

            if (!player.func_184812_l_()) {
                stack.func_190918_g(1);
            }

            // Calculate and display current hearts
            int totalHearts = (int)(newMaxHealth / 2);
            player.func_146105_b(new StringTextComponent("§a✓ Heart consumed! You now have " + totalHearts + " hearts."), true);
            
            // Particle effect
            ((ServerWorld)world).func_195598_a(ParticleTypes.field_197633_z, player.func_226277_ct_(), player.func_226278_cu_() + 1, player.func_226281_cx_(), 10, 0.5, 0.5, 0.5, 0.1);
        }

        return ActionResult.func_226248_a_(stack);
    }

    /**
     * Delegates to the shared routine, so item use and the join, respawn and dimension handlers
     * compute the maximum the same way.
     */
    private void initializePlayerHealth(ServerPlayerEntity player) {
        HeartEvents.initializePlayerHealth(player);
    }
}

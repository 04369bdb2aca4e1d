/*
 * Keeps each player's maximum health in step with the heart items they have used, on the server.
 * Usage is stored as boolean keys in the player's 'PlayerPersisted' compound.
 * initializePlayerHealth counts those keys and sets a single attribute modifier under a fixed
 * UUID; join, respawn, dimension change and resetHearts all call it again. After each of these,
 * the server sends that player a FinalHeartUsedPacket carrying the final-heart flag. Join also
 * unlocks the nine heart recipes.
 */
package com.lanvovik.heartblock.event;

import com.lanvovik.heartblock.network.FinalHeartUsedPacket;
import com.lanvovik.heartblock.network.ModNetworking;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "heartblock")
public class HeartEvents {
    private static final String HEART_INITIALIZED_KEY = "heartblock_initialized";
    private static final UUID HEARTBLOCK_MODIFIER_UUID = UUID.fromString("f0f0f0f0-1234-5678-9abc-def012345678");

    /**
     * These are the nine regular heart flags. While the final key is unset, each set key adds two
     * points of maximum health in initializePlayerHealth.
     */
    private static final String[] HEART_KEYS = {
            "used_heartone", "used_hearttwo", "used_heartthree", "used_heartfour",
            "used_heartfive", "used_heartsix", "used_heartseven", "used_hearteight", "used_heartnine"
    };

    private static final String FINAL_HEART_KEY = "used_heartfinal";

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getPlayer() instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();


        initializePlayerHealth(player);
        
        if (player.func_184102_h() != null) {
            // Recipes are looked up by id in the heartblock namespace. Ids with no loaded recipe
            // are skipped by ifPresent rather than failing, and the recipes found are unlocked in
            // one call.
            Set<IRecipe<?>> recipesToUnlock = new HashSet<>();
            RecipeManager recipeManager = player.func_184102_h().func_199529_aN();
            String[] heartRecipeIds = {
                "heartone", "hearttwo", "heartthree", "heartfour", "heartfive",
                "heartsix", "heartseven", "hearteight", "heartnine"
            };
            for (String id : heartRecipeIds) {
                recipeManager.func_215367_a(new ResourceLocation("heartblock", id)).ifPresent(recipesToUnlock::add);
            }
            player.func_195065_a(recipesToUnlock);
        }
        
        // Send packet to client about final heart status
        boolean usedFinal = hasUsedFinalHeart(player);
        ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new FinalHeartUsedPacket(usedFinal));
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
            
            initializePlayerHealth(player);
            
            // The modifier is reapplied first, so this heal fills the recomputed maximum rather
            // than the previous one.
            healToFull(player);
            
            // Send packet to client about final heart status
            boolean usedFinal = hasUsedFinalHeart(player);
            ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new FinalHeartUsedPacket(usedFinal));
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Intentionally does nothing
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
            
            initializePlayerHealth(player);
            
            // Send packet to client about final heart status
            boolean usedFinal = hasUsedFinalHeart(player);
            ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new FinalHeartUsedPacket(usedFinal));
        }
    }


    public static void initializePlayerHealth(ServerPlayerEntity player) {
        CompoundNBT playerData = player.getPersistentData();
        // 'PlayerPersisted' is the sub-tag of Forge's persistent data that is carried over on
        // respawn. A missing compound reads as empty, so a new player counts as having used no
        // hearts and no final heart.
        CompoundNBT persistent = playerData.func_74775_l("PlayerPersisted");
        
        boolean usedFinal = persistent.func_74767_n(FINAL_HEART_KEY);
        double totalModifier;
        
        if (usedFinal) {
            // Final heart grants effectively unlimited health.
            totalModifier = Double.MAX_VALUE;
        } else {
            // Calculate based on regular hearts used.
            int heartsUsed = 0;
            for (String key : HEART_KEYS) {
                if (persistent.func_74767_n(key)) heartsUsed++;
            }
            
            // Start with a base of 1 heart (18 less health).
            totalModifier = -18.0 + (heartsUsed * 2.0);
        }
        
        ModifiableAttributeInstance attr = player.func_110148_a(Attributes.field_233818_a_);
        if (attr != null) {
            // Any earlier modifier with the same UUID is removed first, so repeated calls replace
            // the bonus instead of stacking it.
            AttributeModifier existing = attr.func_111127_a(HEARTBLOCK_MODIFIER_UUID);
            if (existing != null) {
                attr.func_111124_b(existing);
            }
            
            AttributeModifier modifier = new AttributeModifier(
                HEARTBLOCK_MODIFIER_UUID, 
                "heartblock_total_modifier", 
                totalModifier, 
                AttributeModifier.Operation.ADDITION
            );
            
            attr.func_233769_c_(modifier);
        }
        
        // Writing the compound back attaches it when getCompound returned a fresh empty one;
        // otherwise the flag set here would be lost.
        persistent.func_74757_a(HEART_INITIALIZED_KEY, true);
        playerData.func_218657_a("PlayerPersisted", persistent);
    }

    private static void healToFull(ServerPlayerEntity player) {
        float maxHealth = player.func_110138_aP();
        player.func_70606_j(maxHealth);
    }


    public static boolean hasUsedFinalHeart(PlayerEntity player) {
        CompoundNBT data = player.getPersistentData().func_74775_l("PlayerPersisted");
        return data.func_74767_n(FINAL_HEART_KEY);
    }

    public static int getCurrentHearts(ServerPlayerEntity player) {
        float maxHealth = player.func_110138_aP();
        // Truncates to whole hearts, so a maximum of 7 health reports 3.
        return (int)(maxHealth / 2.0f);
    }

    /**
     * Counts only the nine regular keys; the final-heart key is not included.
     */
    public static int getHeartsUsed(ServerPlayerEntity player) {
        CompoundNBT persistent = player.getPersistentData().func_74775_l("PlayerPersisted");
        int count = 0;
        for (String key : HEART_KEYS) {
            if (persistent.func_74767_n(key)) count++;
        }
        return count;
    }

    public static boolean isPlayerInitialized(ServerPlayerEntity player) {
        CompoundNBT persistent = player.getPersistentData().func_74775_l("PlayerPersisted");
        return persistent.func_74767_n(HEART_INITIALIZED_KEY);
    }

    public static void resetHearts(ServerPlayerEntity player) {
        CompoundNBT persistent = player.getPersistentData().func_74775_l("PlayerPersisted");
        
        for (String key : HEART_KEYS) {
            persistent.func_82580_o(key);
        }
        
        persistent.func_82580_o(FINAL_HEART_KEY);
        player.getPersistentData().func_218657_a("PlayerPersisted", persistent);
        // The final heart raised the base value itself, so it goes back to the default 20.
        player.func_110148_a(Attributes.field_233818_a_).func_111128_a(20.0D);
        
        // With every key removed, the modifier is recomputed as -18, giving 2 health on the base
        // of 20, which healToFull then fills. The client is told the final heart is no longer
        // used.
        initializePlayerHealth(player);
        healToFull(player);
        
        // Send packet to client
        ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new FinalHeartUsedPacket(false));
    }
}

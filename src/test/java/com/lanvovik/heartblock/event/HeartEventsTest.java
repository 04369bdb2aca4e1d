/*
 * Checks the server-side handlers that keep a player's hearts: logging in starts at one heart,
 * unlocks the nine heart recipes and sends the final-heart status, and respawn and dimension
 * changes reapply the hearts from the persisted data. Each test joins a new player through Main,
 * and the client flag is first set to the opposite value, so a status packet has to be seen to
 * change it.
 */
package com.lanvovik.heartblock.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvovik.heartblock.HeartBlockTest;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HeartEventsTest {
    @BeforeAll
    static void load() {
        Main.load();
    }

    // The game's respawn: a new player entity that keeps PlayerPersisted.
    private static ServerPlayerEntity respawn(ServerPlayerEntity old) {
        // Only the PlayerPersisted compound is copied into the new entity, so heart state that
        // must survive respawn has to live there; the new entity starts with max health 20 and no
        // modifiers.
        ServerPlayerEntity player = new ServerPlayerEntity(old.func_184102_h(), (ServerWorld) old.field_70170_p);
        player.getPersistentData().func_218657_a("PlayerPersisted", old.getPersistentData().func_74775_l("PlayerPersisted"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    @Test
    void joinGivesOneHeartUnlocksRecipesAndTellsClient() {
        ClientHeartData.setFinalHeartUsed(true);
        ServerPlayerEntity player = Main.join();
        // Max health 2.0 is one heart, down from the default 20.
        assertEquals(2.0F, player.func_110138_aP());
        assertTrue(HeartEvents.isPlayerInitialized(player));
        assertFalse(ClientHeartData.hasUsedFinalHeart());

        Set<String> expected = Arrays.stream(HeartBlockTest.HEARTS).map(h -> "heartblock:" + h).collect(Collectors.toSet());
        // Exactly the nine ordinary hearts' recipes are unlocked, none for heartfinal or
        // heartcoin, and each recipe's result item has the recipe's own id.
        assertEquals(expected, player.unlockedRecipes.stream().map(r -> r.id.toString()).collect(Collectors.toSet()));
        player.unlockedRecipes.forEach(r -> assertEquals(r.id.toString(), r.json.getAsJsonObject("result").get("item").getAsString()));
    }

    @Test
    void respawnReappliesHeartsAndHealsToFull() {
        ServerPlayerEntity player = Main.join();
        Main.use(player, "heartone");
        ClientHeartData.setFinalHeartUsed(true);
        ServerPlayerEntity respawned = respawn(player);
        // One used heart gives max 2 + 2 = 4, and health 4 shows the handler healed the new entity
        // to that max.
        assertEquals(4.0F, respawned.func_110138_aP());
        assertEquals(4.0F, respawned.func_110143_aJ());
        assertFalse(ClientHeartData.hasUsedFinalHeart());
    }

    @Test
    void finalHeartStaysAfterRespawn() {
        ServerPlayerEntity player = Main.join();
        Main.use(player, "heartfinal");
        ClientHeartData.setFinalHeartUsed(false);
        // The infinite max comes back on the new entity, and the status packet tells the client
        // the final heart is in use.
        assertEquals(Float.POSITIVE_INFINITY, respawn(player).func_110138_aP());
        assertTrue(ClientHeartData.hasUsedFinalHeart());
    }

    @Test
    void changingDimensionDoesNotStackTheModifier() {
        ServerPlayerEntity player = Main.join();
        Main.use(player, "heartone");
        ClientHeartData.setFinalHeartUsed(true);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
        // Two changes leave max at 4, not 6, so the modifier is not stacked; the attribute stub
        // also throws if the same UUID is added twice.
        assertEquals(4.0F, player.func_110138_aP());
        assertFalse(ClientHeartData.hasUsedFinalHeart());
    }

    @Test
    void deathKeepsTheHearts() {
        ServerPlayerEntity player = Main.join();
        Main.use(player, "heartone");
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
        // Death alone takes away neither the modifier nor the used count.
        assertEquals(4.0F, player.func_110138_aP());
        assertEquals(1, HeartEvents.getHeartsUsed(player));
    }

    @Test
    void publicCallsCountHeartsAndResetLeavesOneHeartAfterFinalHeart() {
        // Built directly, without the login event, so the player starts uninitialized.
        ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), new ServerWorld());
        assertFalse(HeartEvents.isPlayerInitialized(player));
        HeartEvents.initializePlayerHealth(player);
        assertTrue(HeartEvents.isPlayerInitialized(player));
        // One base heart before any item is used.
        assertEquals(1, HeartEvents.getCurrentHearts(player));

        Main.use(player, "heartone");
        Main.use(player, "hearttwo");
        assertEquals(2, HeartEvents.getHeartsUsed(player));
        // Current hearts are the base heart plus each used heart: 1 + 2 = 3.
        assertEquals(3, HeartEvents.getCurrentHearts(player));

        Main.use(player, "heartfinal");
        // Health is lowered before the reset to show that the reset heals to full.
        player.func_70606_j(1.0F);
        // Reset clears the used count and the final heart, brings max back to 2 and health up to
        // it, and tells the client the final heart is off.
        HeartEvents.resetHearts(player);
        assertEquals(0, HeartEvents.getHeartsUsed(player));
        assertFalse(HeartEvents.hasUsedFinalHeart(player));
        assertEquals(2.0F, player.func_110138_aP());
        assertEquals(2.0F, player.func_110143_aJ());
        assertFalse(ClientHeartData.hasUsedFinalHeart());
    }
}

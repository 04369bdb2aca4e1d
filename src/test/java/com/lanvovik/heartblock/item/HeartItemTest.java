/*
 * Right-clicks the mod's items through Main.use and checks what each use changes on the server:
 * max health, health, the stack, the action-bar message, the persisted used flag, the advancement
 * criterion and the world's particles. Each heart works once per player, and the final heart makes
 * max health infinite. Creative players keep the item, and on a client world nothing changes
 * though the use still reports success.
 */
package com.lanvovik.heartblock.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvovik.heartblock.HeartBlockTest;
import com.lanvovik.heartblock.event.ClientHeartData;
import com.lanvovik.heartblock.event.HeartEvents;

import java.util.Arrays;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.main.Main;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HeartItemTest {
    @BeforeAll
    static void load() {
        Main.load();
    }

    /**
     * Reads a boolean the items store in the PlayerPersisted compound of the player's persistent
     * data.
     */
    private static boolean flag(ServerPlayerEntity player, String key) {
        return player.getPersistentData().func_74775_l("PlayerPersisted").func_74767_n(key);
    }

    @Test
    void eachHeartAddsOneHeartOnceAndGrantsItsAdvancement() {
        ServerPlayerEntity player = Main.join();
        for (int i = 0; i < HeartBlockTest.HEARTS.length; i++) {
            assertEquals(ActionResultType.SUCCESS, Main.use(player, HeartBlockTest.HEARTS[i]).type);
            // Main.use puts a one-item stack in hand, so count 0 means the item was consumed.
            assertEquals(0, player.held.count);
            // The player was full, so health follows the new max.
            assertEquals(4 + 2 * i, player.func_110138_aP());
            assertEquals(4 + 2 * i, player.func_110143_aJ());
            // The count is the base heart plus the i + 1 hearts used so far, so i + 2.
            assertEquals("§a✓ Heart consumed! You now have " + (i + 2) + " hearts.", player.message);
            assertTrue(flag(player, "used_" + HeartBlockTest.HEARTS[i]));
            // Criteria are recorded as "advancement criterion", one per heart.
            assertTrue(player.func_192039_O().granted.contains("heartblock:" + HeartBlockTest.HEARTS[i] + " used_" + HeartBlockTest.HEARTS[i]));
        }
        // Every use adds to the same world's particle list; only the first entry is checked here.
        assertEquals(ParticleTypes.field_197633_z, ((ServerWorld) player.field_70170_p).particles.get(0));

        // After all nine hearts, max is 2 + 9 * 2 = 20; a second heartone fails, keeps its item
        // and leaves max there.
        assertEquals(ActionResultType.FAIL, Main.use(player, "heartone").type);
        assertEquals(1, player.held.count);
        assertEquals("You've already used this heart!", player.message);
        assertEquals(20.0F, player.func_110138_aP());
    }

    @Test
    void finalHeartMakesPlayerNearlyImmortalOnce() {
        ServerPlayerEntity player = Main.join();
        assertEquals(ActionResultType.SUCCESS, Main.use(player, "heartfinal").type);
        assertEquals(0, player.held.count);
        // The final heart makes max health infinite, and the full player's health follows it.
        assertEquals(Float.POSITIVE_INFINITY, player.func_110138_aP());
        assertEquals(Float.POSITIVE_INFINITY, player.func_110143_aJ());
        assertTrue(HeartEvents.hasUsedFinalHeart(player));
        assertTrue(player.func_192039_O().granted.contains("heartblock:heartfinal used_heartfinal"));
        // The client flag is set through the status packet sent on use.
        assertTrue(ClientHeartData.hasUsedFinalHeart());
        assertEquals("§6⚡ You have become nearly immortal", player.message);
        // Exactly two particles, in this order.
        assertEquals(Arrays.asList(ParticleTypes.field_197627_t, ParticleTypes.field_218419_B), ((ServerWorld) player.field_70170_p).particles);

        assertEquals(ActionResultType.FAIL, Main.use(player, "heartfinal").type);
        assertEquals(1, player.held.count);
        assertEquals("You've already used this heart!", player.message);
    }

    @Test
    void damagedPlayerGainsTwoAndCreativeKeepsTheItem() {
        ServerPlayerEntity player = Main.join();
        // Health 1 of max 2 is below full, so heartone adds 2 to health (1 + 2 = 3) while max goes
        // to 4; creative mode leaves the stack at 1.
        player.func_70606_j(1.0F);
        player.creative = true;
        Main.use(player, "heartone");
        assertEquals(3.0F, player.func_110143_aJ());
        assertEquals(4.0F, player.func_110138_aP());
        assertEquals(1, player.held.count);
        // Creative also keeps the final heart.
        Main.use(player, "heartfinal");
        assertEquals(1, player.held.count);
    }

    @Test
    void clientSideChangesNothing() {
        // A ClientWorld is a client-side world, so use reports SUCCESS but consumes nothing,
        // leaves max at the default 20 and sets no final-heart flag.
        ClientPlayerEntity player = new ClientPlayerEntity(new ClientWorld());
        for (String item : new String[] {"heartone", "heartfinal"}) {
            assertEquals(ActionResultType.SUCCESS, Main.use(player, item).type);
            assertEquals(1, player.held.count);
        }
        assertEquals(20.0F, player.func_110138_aP());
        assertFalse(HeartEvents.hasUsedFinalHeart(player));
    }
}

/*
 * Checks the health row drawn in place of the vanilla hearts: Main.drawHealth gives a new client
 * player the given max health and health, posts a HEALTH overlay event, and each blit is read back
 * as a string from AbstractGui.DRAWN. All tests share one Minecraft instance, so each starts from
 * a 320 by 200 window, a new world and the final-heart flag off.
 */
package com.lanvovik.heartblock.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvovik.heartblock.network.FinalHeartUsedPacket;
import com.lanvovik.heartblock.network.ModNetworking;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.main.Main;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.NetworkDirection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientEventsTest {
    /**
     * The trailing space separates the texture name from the numbers in the format AbstractGui
     * records.
     */
    private static final String ICONS = "minecraft:textures/gui/icons.png ";
    private static final String FINAL = "heartblock:textures/gui/final_hearts.png ";
    private final Minecraft mc = Minecraft.func_71410_x();

    @BeforeAll
    static void load() {
        Main.load();
    }

    @BeforeEach
    void newClient() {
        // A 320x200 window puts the row at x = 160 - 91 = 69, y = 200 - 39 = 161.
        mc.func_228018_at_().width = 320;
        mc.func_228018_at_().height = 200;
        // A new world drops the hardcore flag and game time that earlier tests set on the shared
        // instance.
        mc.field_71441_e = new ClientWorld();
        ClientHeartData.setFinalHeartUsed(false);
    }

    @Test
    void healthRowIsRedrawnWithFullAndHalfHearts() {
        // Max 20 gives ten slots, each a container at u 16; health 7 adds full hearts at u 52 in
        // slots 0 to 2 and a half at u 61 in slot 3, each right after its container, 14 blits in
        // all.
        assertTrue(Main.drawHealth(20.0F, 7.0F).isCanceled());
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            expected.add(ICONS + (69 + 8 * i) + " 161 16 0 9 9 256 256");
            if (i < 3) expected.add(ICONS + (69 + 8 * i) + " 161 52 0 9 9 256 256");
            if (i == 3) expected.add(ICONS + (69 + 8 * i) + " 161 61 0 9 9 256 256");
        }
        assertEquals(expected, AbstractGui.DRAWN);
        // The armor bar goes at y = 200 - 49 = 151, above the row at 161.
        assertEquals(49, ForgeIngameGui.left_height);
    }

    @Test
    void rowIsCappedAndDropsHalfHeartPastLastSlot() {
        // Max 40 would be 20 hearts, but the row stops at ten slots: ten containers and ten full
        // hearts, the last at x = 69 + 8 * 9 = 141.
        Main.drawHealth(40.0F, 40.0F);
        assertEquals(20, AbstractGui.DRAWN.size());
        assertEquals(ICONS + "141 161 52 0 9 9 256 256", AbstractGui.DRAWN.get(19));

        // setHealth clamps 3 to the max of 2, so the one slot gets a container and a full heart.
        Main.drawHealth(2.0F, 3.0F);
        assertEquals(2, AbstractGui.DRAWN.size());
    }

    @Test
    void hardcoreUsesRow45() {
        mc.field_71441_e.hardcore = true;
        Main.drawHealth(20.0F, 20.0F);
        // Index 1 is the first slot's fill, which comes right after its container.
        assertEquals(ICONS + "69 161 52 45 9 9 256 256", AbstractGui.DRAWN.get(1));
    }

    @Test
    void finalHeartDrawsAnimatedFrames() {
        ClientHeartData.setFinalHeartUsed(true);
        // Game time 362 is frame 181 % 180 = 1, so v = 9.
        mc.field_71441_e.gameTime = 362;
        // Health 3 gives slot 0 the full frame at u 0 and slot 1 the half frame at u 9 of the
        // 18-wide sheet; containers still come from icons, so 10 containers plus 2 fills make 12.
        Main.drawHealth(20.0F, 3.0F);
        assertEquals(ICONS + "69 161 16 0 9 9 256 256", AbstractGui.DRAWN.get(0));
        assertEquals(FINAL + "69 161 0 9 9 9 18 1620", AbstractGui.DRAWN.get(1));
        assertEquals(FINAL + "77 161 9 9 9 9 18 1620", AbstractGui.DRAWN.get(3));
        assertEquals(12, AbstractGui.DRAWN.size());
        // The row must end with the icons texture bound again, since the blits of other overlay
        // parts draw from the bound texture.
        assertEquals("minecraft:textures/gui/icons.png", mc.func_110434_K().bound.toString());
    }

    @Test
    void finalHeartsSheetIs18By1620() throws Exception {
        BufferedImage sheet = ImageIO.read(getClass().getResourceAsStream("/assets/heartblock/textures/gui/final_hearts.png"));
        // 1620 = 180 frames of 9 pixels, matching the frame cycle and the 18 by 1620 size given to
        // each final-heart blit.
        assertEquals(18, sheet.getWidth());
        assertEquals(1620, sheet.getHeight());
    }

    @Test
    void eventIsLeftAloneWithoutPlayerOrForOtherElements() {
        Main.drawHealth(20.0F, 20.0F);
        AbstractGui.DRAWN.clear();
        RenderGameOverlayEvent.Pre food = new RenderGameOverlayEvent.Pre(new MatrixStack(), RenderGameOverlayEvent.ElementType.FOOD);
        // post returns false when no handler cancels, so a FOOD event passes through untouched.
        assertFalse(MinecraftForge.EVENT_BUS.post(food));

        // With no client player, even a HEALTH event is left uncanceled and nothing is drawn.
        mc.field_71439_g = null;
        RenderGameOverlayEvent.Pre health = new RenderGameOverlayEvent.Pre(new MatrixStack(), RenderGameOverlayEvent.ElementType.HEALTH);
        assertFalse(MinecraftForge.EVENT_BUS.post(health));
        assertTrue(AbstractGui.DRAWN.isEmpty());
    }

    @Test
    void statusPacketReachesClientHeartData() {
        // Sending true and then false shows the handler copies the packet's value instead of only
        // turning the flag on.
        ModNetworking.CHANNEL.sendTo(new FinalHeartUsedPacket(true), new NetworkManager(), NetworkDirection.PLAY_TO_CLIENT);
        assertTrue(ClientHeartData.hasUsedFinalHeart());
        ModNetworking.CHANNEL.sendTo(new FinalHeartUsedPacket(false), new NetworkManager(), NetworkDirection.PLAY_TO_CLIENT);
        assertFalse(ClientHeartData.hasUsedFinalHeart());
    }
}

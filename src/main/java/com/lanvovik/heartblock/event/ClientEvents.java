/*
 * Replaces the vanilla health row on the HUD with one drawn by hand, on the client only. On each
 * health pre-render event it draws up to ten slots from left to right. Each slot gets an empty
 * heart, then a full or half fill. When ClientHeartData reports the final heart as used, the fill
 * comes from an animated sheet whose frame follows the world clock. Otherwise it comes from one of
 * two rows of the vanilla icon sheet, picked by a world-info flag.
 */
package com.lanvovik.heartblock.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "heartblock", value = Dist.CLIENT)
public class ClientEvents {

    private static final ResourceLocation VANILLA_ICONS = new ResourceLocation("textures/gui/icons.png");
    private static final ResourceLocation FINAL_HEARTS_ANIM = new ResourceLocation("heartblock:textures/gui/final_hearts.png");
    /**
     * The animation sheet stacks FRAME_COUNT frames of FRAME_HEIGHT pixels vertically, so its
     * height is 180 * 9 = 1620, the height passed when drawing from it.
     */
    private static final int FRAME_COUNT = 180;
    /**
     * Each frame is held for FRAME_TIME game ticks, so one full cycle lasts 180 * 2 = 360 ticks.
     */
    private static final int FRAME_TIME = 2;
    private static final int FRAME_HEIGHT = 9;

    @SubscribeEvent
    public static void onRenderHearts(RenderGameOverlayEvent.Pre event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.HEALTH) return;

        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        if (player == null) return;

        // Once canceled, the usual hearts are not drawn, so every branch below must draw the whole
        // row itself, and the row's height is added here so the armor bar sits above it.
        event.setCanceled(true);
        ForgeIngameGui.left_height += 10;

        MatrixStack matrixStack = event.getMatrixStack();

        // The row starts 91 pixels left of the scaled window's horizontal center and 39 pixels
        // above its bottom edge, with slots 8 pixels apart.
        int left = mc.func_228018_at_().func_198107_o() / 2 - 91;
        int top = mc.func_228018_at_().func_198087_p() - 39;

        // There is one slot per two points of maximum health, truncated and capped at ten: a
        // maximum of 7 gives 3 slots, and 40 gives 10.
        int actualMaxHearts = Math.min(10, (int)(player.func_110138_aP() / 2.0f));
        float health = player.func_110143_aJ();
        int fullHearts = (int)(health / 2.0f);
        boolean halfHeart = (health % 2.0f) > 0.01;
        // A half heart that would fall past the last slot is dropped. For example, 25 health with
        // 10 slots gives fullHearts 12, the half flag is cleared, and all ten slots draw full.
        if (halfHeart && fullHearts + 1 > actualMaxHearts) halfHeart = false;

        if (ClientHeartData.hasUsedFinalHeart()) {
            // The frame index comes from the world clock: time 725 gives 725 / 2 = 362, then 362 %
            // 180 = 2, so frameOffset is 2 * 9 = 18.
            int frame = (int) (mc.field_71441_e.func_82737_E() / FRAME_TIME) % FRAME_COUNT;
            int frameOffset = frame * FRAME_HEIGHT;

            for (int i = 0; i < actualMaxHearts; ++i) {
                int x = left + i * 8;
                int y = top;

                // Draw background heart (empty state)
                mc.func_110434_K().func_110577_a(VANILLA_ICONS);
                AbstractGui.func_238463_a_(matrixStack, x, y, 16, 0, 9, 9, 256, 256);

                // Animated final heart frame
                mc.func_110434_K().func_110577_a(FINAL_HEARTS_ANIM);
                if (i < fullHearts) {
                    // The animated sheet is 18 pixels wide; full hearts come from the column at
                    // u=0 and half hearts from u=9, both at the current frame's v offset.
                    AbstractGui.func_238463_a_(matrixStack, x, y, 0, frameOffset, 9, 9, 18, 1620);
                } else if (i == fullHearts && halfHeart) {
                    AbstractGui.func_238463_a_(matrixStack, x, y, 9, frameOffset, 9, 9, 18, 1620);
                }
            }
            // Leaves the vanilla icon sheet bound again once the animated sheet is done.
            mc.func_110434_K().func_110577_a(VANILLA_ICONS);
        } else {
            // The world-info flag picks the fill row of the vanilla sheet: v=45 when it holds, v=0
            // otherwise. The empty background at u=16, v=0 is shared by both rows.
            if (player.field_70170_p.func_72912_H().func_76093_s() && !ClientHeartData.hasUsedFinalHeart()) {
                mc.func_110434_K().func_110577_a(VANILLA_ICONS);

                for (int i = 0; i < actualMaxHearts; ++i) {
                    int x = left + i * 8;
                    int y = top;

                    // Background heart (empty state)
                    AbstractGui.func_238463_a_(matrixStack, x, y, 16, 0, 9, 9, 256, 256);

                    // Draw colored hearts using vanilla textures
                    if (i < fullHearts) {
                        // Hardcore mode colors
                        AbstractGui.func_238463_a_(matrixStack, x, y, 52, 45, 9, 9, 256, 256);
                    } else if (i == fullHearts && halfHeart) {
                        AbstractGui.func_238463_a_(matrixStack, x, y, 61, 45, 9, 9, 256, 256);
                    }
                }
            } else {
                mc.func_110434_K().func_110577_a(VANILLA_ICONS);

                for (int i = 0; i < actualMaxHearts; ++i) {
                    int x = left + i * 8;
                    int y = top;

                    // Background heart (empty state)
                    AbstractGui.func_238463_a_(matrixStack, x, y, 16, 0, 9, 9, 256, 256);

                    // Draw colored hearts using vanilla textures
                    if (i < fullHearts) {
                        // Normal mode colors
                        AbstractGui.func_238463_a_(matrixStack, x, y, 52, 0, 9, 9, 256, 256);
                    } else if (i == fullHearts && halfHeart) {
                        AbstractGui.func_238463_a_(matrixStack, x, y, 61, 0, 9, 9, 256, 256);
                    }
                }
            }
        }
    }
}

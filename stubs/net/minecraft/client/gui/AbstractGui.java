// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class AbstractGui {
    // Each blit as "texture x y u v width height textureWidth textureHeight", for the game to read.
    public static final List<String> DRAWN = new ArrayList<>();

    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        DRAWN.add(String.format("%s %d %d %.0f %.0f %d %d %d %d", Minecraft.func_71410_x().func_110434_K().bound,
                x, y, u, v, width, height, textureWidth, textureHeight));
    }
}

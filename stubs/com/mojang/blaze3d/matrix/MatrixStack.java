// Stand-in for Minecraft 1.16.5, which is not served here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}

// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.client;

public class MainWindow {
    // Scaled size, set by the game.
    public int width = 427;
    public int height = 240;

    public int func_198107_o() {
        return width;
    }

    public int func_198087_p() {
        return height;
    }
}

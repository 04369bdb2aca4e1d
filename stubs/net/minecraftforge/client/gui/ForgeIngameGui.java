// Stand-in for Forge 36, which is not served here.
package net.minecraftforge.client.gui;

public class ForgeIngameGui {
    // Height taken from the bottom by the bars on the left; the game sets it to 39 each frame and
    // each bar drawn there raises it, so the next one sits above.
    public static int left_height = 39;
}

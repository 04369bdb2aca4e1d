// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}

// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.world.storage;

public interface IWorldInfo {
    // Hardcore flag.
    boolean func_76093_s();
}

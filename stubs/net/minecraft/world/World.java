// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.world;

import net.minecraft.world.storage.IWorldInfo;

public class World {
    // True on the client side.
    public final boolean field_72995_K;
    public boolean hardcore;
    public long gameTime;

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public IWorldInfo func_72912_H() {
        return () -> hardcore;
    }

    public long func_82737_E() {
        return gameTime;
    }
}

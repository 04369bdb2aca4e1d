// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.World;

public class ServerWorld extends World {
    // The type of each particle effect sent.
    public final List<Object> particles = new ArrayList<>();

    public ServerWorld() {
        super(false);
    }

    public int func_195598_a(Object type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        particles.add(type);
        return count;
    }
}

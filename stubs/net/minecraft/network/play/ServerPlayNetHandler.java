// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.network.play;

import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {
    public final NetworkManager field_147371_a = new NetworkManager();
}

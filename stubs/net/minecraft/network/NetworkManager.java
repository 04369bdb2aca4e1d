// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.network;

// A player's connection to its client, which in the stand-in game runs in the same process.
public class NetworkManager {
}

/*
 * Builds the mod's network channel "heartblock:main" and registers FinalHeartUsedPacket on it with
 * its encode, decode and handle methods.
 */
package com.lanvovik.heartblock.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both the client check and the server check accept only the exact string "1", so a peer
     * reporting any other version is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("heartblock", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    /**
     * Message ids come from id++, so the first packet gets 0; calling register() again would
     * register the packet a second time under 1.
     */
    private static int id = 0;

    public static void register() {
        CHANNEL.registerMessage(
                id++,
                FinalHeartUsedPacket.class,
                FinalHeartUsedPacket::encode,
                FinalHeartUsedPacket::decode,
                FinalHeartUsedPacket::handle
        );
    }
}

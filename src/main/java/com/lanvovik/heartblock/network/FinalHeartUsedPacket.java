/*
 * Carries one boolean to the client and stores it in ClientHeartData. encode and decode write and
 * read that single boolean in the same order. handle queues the update through enqueueWork and
 * runs it only on the client side through DistExecutor.
 */
package com.lanvovik.heartblock.network;

import com.lanvovik.heartblock.event.ClientHeartData;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class FinalHeartUsedPacket {
    private final boolean used;

    public FinalHeartUsedPacket(boolean used) {
        this.used = used;
    }

    public static void encode(FinalHeartUsedPacket msg, PacketBuffer buf) {
        buf.writeBoolean(msg.used);
    }

    public static FinalHeartUsedPacket decode(PacketBuffer buf) {
        return new FinalHeartUsedPacket(buf.readBoolean());
    }

    public static void handle(FinalHeartUsedPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() ->
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                        () -> ClientHeartData.setFinalHeartUsed(msg.used)
                )
        );
        // This can be marked handled at once because the actual work has already been queued.
        ctx.get().setPacketHandled(true);
    }
}

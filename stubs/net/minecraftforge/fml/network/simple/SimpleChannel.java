// Stand-in for Forge 36, which is not served here.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    public final ResourceLocation name;
    // For each message type, what carries one to the client and handles it there.
    public final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    /**
     * The index is ignored here; Forge uses it as the message's wire discriminator.
     */
    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, message -> {
            PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context();
            handler.accept(decoder.apply(buf), () -> context);
        });
    }

    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        sendTo(message, target.player.field_71135_a.field_147371_a, NetworkDirection.PLAY_TO_CLIENT);
    }

    // Every connection leads to the one client in this process.
    public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction) {
        // Direction is ignored too; the message is encoded, decoded and handled at once in the
        // caller's thread.
        messages.get(message.getClass()).accept(message);
    }
}

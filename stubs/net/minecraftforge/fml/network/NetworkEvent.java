// Stand-in for Forge 36, which is not served here.
package net.minecraftforge.fml.network;

public class NetworkEvent {
    public static class Context {
        // Runs the work at once: client and server share the stand-in game's one thread.
        public void enqueueWork(Runnable work) {
            work.run();
        }

        // Nothing in the stand-in game waits for a packet to be marked handled.
        public void setPacketHandled(boolean handled) {
        }
    }
}

// Stand-in for Forge 36, which is not served here.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {
    // Posted by the game on the mod bus when registries are filled.
    public static class Register extends RegistryEvent {
    }
}

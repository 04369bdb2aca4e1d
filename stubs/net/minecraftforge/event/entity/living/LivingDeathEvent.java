// Stand-in for Forge 36, which is not served here.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDeathEvent extends Event {
    public final PlayerEntity entity;

    public LivingDeathEvent(PlayerEntity entity) {
        this.entity = entity;
    }
}

// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.entity.player;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public final Set<IRecipe<?>> unlockedRecipes = new HashSet<>();
    public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
        super(world);
        this.server = server;
    }

    /**
     * Counts every given recipe, even already unlocked ones, unlike the game, which counts only
     * new ones.
     */
    public int func_195065_a(Collection<IRecipe<?>> recipes) {
        unlockedRecipes.addAll(recipes);
        return recipes.size();
    }

    public PlayerAdvancements func_192039_O() {
        return advancements;
    }
}

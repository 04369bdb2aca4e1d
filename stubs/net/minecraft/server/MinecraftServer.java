// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.item.crafting.RecipeManager;

public class MinecraftServer {
    private final RecipeManager recipeManager = new RecipeManager();
    private final AdvancementManager advancementManager = new AdvancementManager();

    public RecipeManager func_199529_aN() {
        return recipeManager;
    }

    public AdvancementManager func_191949_aK() {
        return advancementManager;
    }
}

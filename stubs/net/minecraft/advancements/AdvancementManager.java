// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    /**
     * Rereads the JSON each call, not a preloaded map.
     */
    public Advancement func_192778_a(ResourceLocation id) {
        JsonObject json = RecipeManager.readData("advancements", id);
        return json == null ? null : new Advancement(id, json.getAsJsonObject("criteria").keySet());
    }
}

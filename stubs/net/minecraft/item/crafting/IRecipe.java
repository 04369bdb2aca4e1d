// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

public class IRecipe<C> {
    public final ResourceLocation id;
    public final JsonObject json;

    public IRecipe(ResourceLocation id, JsonObject json) {
        this.id = id;
        this.json = json;
    }
}

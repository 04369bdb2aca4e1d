// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import net.minecraft.util.ResourceLocation;

public class RecipeManager {
    // Reads data/<namespace>/<folder>/<path>.json from the loaded mods' resources, or null.
    public static JsonObject readData(String folder, ResourceLocation id) {
        InputStream in = RecipeManager.class.getResourceAsStream("/data/" + id.namespace + "/" + folder + "/" + id.path + ".json");
        return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Parses the file on each call; the game looks up recipes loaded at data reload.
     */
    public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation id) {
        return Optional.ofNullable(readData("recipes", id)).map(json -> new IRecipe<>(id, json));
    }
}

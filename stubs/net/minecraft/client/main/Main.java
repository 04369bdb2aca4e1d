// Stand-in for the game's start, which is not served here: loads the mod as Forge does and plays one player.
package net.minecraft.client.main;

import com.lanvovik.heartblock.HeartBlock;
import com.lanvovik.heartblock.event.ClientEvents;
import com.lanvovik.heartblock.event.HeartEvents;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    private static HeartBlock mod;

    // Constructs the mod, fills the registries and registers the @Mod.EventBusSubscriber classes, once.
    public static void load() {
        if (mod != null) return;
        mod = new HeartBlock();
        // Posts a single untyped Register event, while Forge fires one for each registry.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register());
        MinecraftForge.EVENT_BUS.register(HeartEvents.class);
        MinecraftForge.EVENT_BUS.register(ClientEvents.class);
    }

    // A new player logs in to a new server.
    public static ServerPlayerEntity join() {
        ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), new ServerWorld());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    // Puts one of the mod's items in the player's hand and right-clicks it.
    public static ActionResult<ItemStack> use(PlayerEntity player, String name) {
        Item item = ForgeRegistries.ITEMS.get("heartblock:" + name);
        player.held = new ItemStack(item);
        return item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
    }

    // Gives the client player the server player's max health and health, and draws the health row.
    public static RenderGameOverlayEvent.Pre drawHealth(float maxHealth, float health) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e);
        mc.field_71439_g.func_110148_a(Attributes.field_233818_a_).func_111128_a(maxHealth);
        mc.field_71439_g.func_70606_j(health);
        AbstractGui.DRAWN.clear();
        ForgeIngameGui.left_height = 39;
        RenderGameOverlayEvent.Pre event = new RenderGameOverlayEvent.Pre(new MatrixStack(), RenderGameOverlayEvent.ElementType.HEALTH);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Unlike the game's real entry point, which parses launch options and opens the client, this
     * loads the mod, joins one player, uses each argument as an item name and prints the resulting
     * health row.
     */
    public static void main(String[] args) {
        load();
        ServerPlayerEntity player = join();
        System.out.println("joined: max health " + player.func_110138_aP());
        for (String name : args) {
            use(player, name);
            System.out.println(name + ": " + player.message + " (max health " + player.func_110138_aP() + ")");
        }
        drawHealth(player.func_110138_aP(), player.func_110143_aJ());
        System.out.println("health row (texture x y u v width height textureWidth textureHeight):");
        AbstractGui.DRAWN.forEach(System.out::println);
        System.out.println("armor bar at y " + (Minecraft.func_71410_x().func_228018_at_().func_198087_p() - ForgeIngameGui.left_height));
    }
}

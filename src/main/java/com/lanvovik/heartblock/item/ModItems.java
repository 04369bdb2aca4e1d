/*
 * Sets up a deferred item register under the "heartblock" namespace with eleven entries: nine
 * HeartItem hearts, one FinalHeart and a plain coin Item. The suppliers run only once the register
 * is attached to an event bus through register(eventBus), so the RegistryObject fields hold no
 * item until then.
 */
package com.lanvovik.heartblock.item;

import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Every entry shares this namespace, so "heartone" becomes "heartblock:heartone", and reusing
     * a name in ITEMS.register would be rejected as a duplicate.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "heartblock");

    /**
     * The supplier builds a fresh item when registration runs; each heart also receives a second
     * string formed as "used_" plus its own registry name, for example "used_heartone".
     */
    public static final RegistryObject<Item> HEARTONE = ITEMS.register("heartone",
            () -> new HeartItem(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_heartone"));

    public static final RegistryObject<Item> HEARTTWO = ITEMS.register("hearttwo",
            () -> new HeartItem(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_hearttwo"));

    public static final RegistryObject<Item> HEARTTHREE = ITEMS.register("heartthree",
            () -> new HeartItem(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_heartthree"));

    public static final RegistryObject<Item> HEARTFOUR = ITEMS.register("heartfour",
            () -> new HeartItem(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_heartfour"));

    public static final RegistryObject<Item> HEARTFIVE = ITEMS.register("heartfive",
            () -> new HeartItem(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_heartfive"));

    public static final RegistryObject<Item> HEARTSIX = ITEMS.register("heartsix",
            () -> new HeartItem(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_heartsix"));

    public static final RegistryObject<Item> HEARTSEVEN = ITEMS.register("heartseven",
            () -> new HeartItem(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_heartseven"));

    public static final RegistryObject<Item> HEARTEIGHT = ITEMS.register("hearteight",
            () -> new HeartItem(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_hearteight"));

    public static final RegistryObject<Item> HEARTNINE = ITEMS.register("heartnine",
            () -> new HeartItem(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_heartnine"));

    /**
     * This is the only entry built as FinalHeart rather than HeartItem, yet it keeps the same
     * "used_" naming pattern.
     */
    public static final RegistryObject<Item> HEARTFINAL = ITEMS.register("heartfinal",
            () -> new FinalHeart(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP), "used_heartfinal"));

    /**
     * The coin gets no custom class here; it only shares the item group with the hearts.
     */
    public static final RegistryObject<Item> HEARTCOIN = ITEMS.register("heartcoin",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HEARTBLOCK_GROUP)));

    /**
     * This is the step that lets the suppliers above run, so it must be given the mod's event bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

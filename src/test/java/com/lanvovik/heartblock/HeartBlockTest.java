/*
 * Checks what loading the mod sets up: eleven registered items of the expected classes, all in one
 * creative tab whose icon is the heart coin, and a network channel that knows the final-heart
 * packet. Main.load builds the mod and posts the registry event, and the HEARTS list is shared
 * with the other tests.
 */
package com.lanvovik.heartblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvovik.heartblock.item.FinalHeart;
import com.lanvovik.heartblock.item.HeartItem;
import com.lanvovik.heartblock.item.ModItemGroup;
import com.lanvovik.heartblock.item.ModItems;
import com.lanvovik.heartblock.network.FinalHeartUsedPacket;
import com.lanvovik.heartblock.network.ModNetworking;

import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

public class HeartBlockTest {
    /**
     * Shared with HeartItemTest and HeartEventsTest, which use it both for item names and for
     * expected recipe ids.
     */
    public static final String[] HEARTS = {
            "heartone", "hearttwo", "heartthree", "heartfour", "heartfive",
            "heartsix", "heartseven", "hearteight", "heartnine"
    };

    @Test
    void loadRegistersItemsInTabAndStatusMessage() {
        Main.load();

        // Nine hearts plus heartfinal and heartcoin make 11, so any extra or missing registration
        // fails here.
        assertEquals(11, ForgeRegistries.ITEMS.size());
        for (String heart : HEARTS) {
            assertEquals(HeartItem.class, ForgeRegistries.ITEMS.get("heartblock:" + heart).getClass());
        }
        assertEquals(FinalHeart.class, ForgeRegistries.ITEMS.get("heartblock:heartfinal").getClass());
        assertEquals(Item.class, ForgeRegistries.ITEMS.get("heartblock:heartcoin").getClass());
        for (Item item : ForgeRegistries.ITEMS.values()) {
            assertSame(ModItemGroup.HEARTBLOCK_GROUP, item.group);
        }
        assertEquals("heartBlockTab", ModItemGroup.HEARTBLOCK_GROUP.label);
        // The tab's icon stack must hold the same heartcoin instance the registry returns.
        assertSame(ModItems.HEARTCOIN.get(), ModItemGroup.HEARTBLOCK_GROUP.func_78016_d().item);

        assertEquals("heartblock:main", ModNetworking.CHANNEL.name.toString());
        assertTrue(ModNetworking.CHANNEL.messages.containsKey(FinalHeartUsedPacket.class));
    }
}

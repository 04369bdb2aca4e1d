/*
 * Registers the mod's items on the mod event bus and then sets up its network channel when Forge
 * constructs the mod.
 */
package com.lanvovik.heartblock;

import com.lanvovik.heartblock.item.ModItems;
import com.lanvovik.heartblock.network.ModNetworking;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("heartblock")
public class HeartBlock {
    public HeartBlock() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModNetworking.register();
    }
}

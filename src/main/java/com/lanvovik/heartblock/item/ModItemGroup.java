/*
 * Defines one creative tab, labelled by 'heartBlockTab', whose icon is a fresh stack of
 * ModItems.HEARTCOIN.
 */
package com.lanvovik.heartblock.item;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModItemGroup {
    public static final ItemGroup HEARTBLOCK_GROUP = new ItemGroup("heartBlockTab") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.HEARTCOIN.get());
        }
    };
}

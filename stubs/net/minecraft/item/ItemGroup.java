// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.item;

public abstract class ItemGroup {
    public final String label;

    public ItemGroup(String label) {
        this.label = label;
    }

    // The tab's icon.
    public abstract ItemStack func_78016_d();
}

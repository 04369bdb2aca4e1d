// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.item;

public class ItemStack {
    public final Item item;
    public int count;

    public ItemStack(Item item) {
        this.item = item;
        this.count = 1;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }
}

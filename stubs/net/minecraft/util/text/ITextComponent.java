// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}

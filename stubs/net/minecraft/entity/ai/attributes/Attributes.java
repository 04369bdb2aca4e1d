// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    // Max health, 20 by default.
    public static final Attribute field_233818_a_ = new Attribute(20.0D);
}

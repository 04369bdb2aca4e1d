// Stand-in for Minecraft 1.16.5, which is not served here.
package net.minecraft.particles;

public class ParticleTypes {
    public static final Object field_197633_z = "field_197633_z";
    public static final Object field_197627_t = "field_197627_t";
    public static final Object field_218419_B = "field_218419_B";
}

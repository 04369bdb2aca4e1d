// Stand-in for Forge 36, which is not served here.
package net.minecraftforge.fml;

public class RegistryObject<T> {
    public final String name;
    // Set when the registry event creates the entry.
    public T value;

    public RegistryObject(String name) {
        this.name = name;
    }

    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }
}

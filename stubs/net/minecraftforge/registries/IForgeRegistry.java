// Stand-in for Forge 36, which is not served here.
package net.minecraftforge.registries;

import java.util.HashMap;

// Entries by "modid:name".
public class IForgeRegistry<V> extends HashMap<String, V> {
}

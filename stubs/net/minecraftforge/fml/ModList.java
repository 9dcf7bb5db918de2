// Stand-in for Forge's list of loaded mods; the server marks what it loads.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new HashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public void load(String... modIds) {
        Collections.addAll(loaded, modIds);
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}

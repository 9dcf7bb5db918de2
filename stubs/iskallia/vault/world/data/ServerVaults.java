// Stand-in for Vault Hunters' open vaults, by the level each one is.
package iskallia.vault.world.data;

import iskallia.vault.core.vault.Vault;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.level.Level;

public class ServerVaults {
    private static final Map<Level, Vault> VAULTS = new HashMap<>();

    public static Optional<Vault> get(Level world) {
        return Optional.ofNullable(VAULTS.get(world));
    }

    public static void add(Level world, Vault vault) {
        VAULTS.put(world, vault);
    }
}

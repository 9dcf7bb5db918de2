// Stand-in for Vault Hunters' world settings: each player's difficulty.
package iskallia.vault.world.data;

import iskallia.vault.world.VaultDifficulty;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.level.Level;

public class WorldSettings {
    private static final WorldSettings SETTINGS = new WorldSettings();
    private final Map<UUID, VaultDifficulty> difficulties = new HashMap<>();

    public static WorldSettings get(Level world) {
        return SETTINGS;
    }

    public VaultDifficulty getPlayerDifficulty(UUID player) {
        return difficulties.getOrDefault(player, VaultDifficulty.NORMAL);
    }

    public void setPlayerDifficulty(UUID player, VaultDifficulty difficulty) {
        difficulties.put(player, difficulty);
    }
}

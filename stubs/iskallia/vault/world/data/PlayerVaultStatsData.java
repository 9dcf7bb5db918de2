// Stand-in for Vault Hunters' saved player vault levels.
package iskallia.vault.world.data;

import iskallia.vault.skill.PlayerVaultStats;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class PlayerVaultStatsData {
    private static final PlayerVaultStatsData DATA = new PlayerVaultStatsData();
    private final Map<UUID, PlayerVaultStats> stats = new HashMap<>();

    public static PlayerVaultStatsData get(ServerLevel world) {
        return DATA;
    }

    public PlayerVaultStats getVaultStats(UUID player) {
        return stats.computeIfAbsent(player, id -> new PlayerVaultStats());
    }

    public PlayerVaultStats getVaultStats(Player player) {
        return getVaultStats(player.m_142081_());
    }
}

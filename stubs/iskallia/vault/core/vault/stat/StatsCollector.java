// Stand-in for Vault Hunters' stats of a vault, by player.
package iskallia.vault.core.vault.stat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StatsCollector {
    private final Map<UUID, StatCollector> players = new HashMap<>();

    public StatCollector get(UUID player) {
        return players.computeIfAbsent(player, id -> new StatCollector());
    }
}

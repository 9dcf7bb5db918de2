// Stand-in for the game's scoreboard: its teams.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new LinkedHashMap<>();

    public Collection<PlayerTeam> m_83491_() {
        return teams.values();
    }

    public PlayerTeam m_83492_(String name) {
        return teams.computeIfAbsent(name, PlayerTeam::new);
    }

    public boolean m_6546_(String player, PlayerTeam team) {
        teams.values().forEach(other -> other.m_6809_().remove(player));
        return team.m_6809_().add(player);
    }
}

// Stand-in for the game's scoreboard team: a name, a colour and its players' names.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.HashSet;

import net.minecraft.ChatFormatting;

public class PlayerTeam {
    private final String name;
    private final Collection<String> players = new HashSet<>();
    private ChatFormatting color = ChatFormatting.RESET;

    public PlayerTeam(String name) {
        this.name = name;
    }

    public String m_5758_() {
        return name;
    }

    public ChatFormatting m_7414_() {
        return color;
    }

    public void m_83351_(ChatFormatting color) {
        this.color = color;
    }

    public Collection<String> m_6809_() {
        return players;
    }
}

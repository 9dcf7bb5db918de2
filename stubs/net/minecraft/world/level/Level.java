// Stand-in for the game's level (a dimension).
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level {
    public abstract MinecraftServer m_142572_();

    public abstract Scoreboard m_6188_();
}

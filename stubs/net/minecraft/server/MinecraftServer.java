// Stand-in for the game's server: its players and scoreboard; tasks run at once.
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Scoreboard scoreboard = new Scoreboard();

    public PlayerList m_6846_() {
        return playerList;
    }

    public Scoreboard m_129896_() {
        return scoreboard;
    }

    /**
     * Runs on the caller's thread; the game queues it from other threads.
     */
    public void execute(Runnable task) {
        task.run();
    }
}

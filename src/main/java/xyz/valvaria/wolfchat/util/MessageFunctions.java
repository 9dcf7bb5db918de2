package xyz.valvaria.wolfchat.util;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MessageFunctions {
    /**
     * Gives the player the message as a system line.
     */
    public static void sendMessage(Player player, Component message) {
        player.m_6352_(message, Util.f_137441_);
    }

    /**
     * Gives the message to every player on the level's server.
     */
    public static void broadcastMessage(Level level, Component message) {
        // The level only leads to the server, so players on every level are included.
        for (ServerPlayer player : level.m_142572_().m_6846_().m_11314_()) {
            sendMessage(player, message);
        }
    }
}

/*
 * Posts each game-mode change to the channel held by modChatListener, naming the player and both
 * modes' m_46405_ strings in upper case. Players whose m_19880_ set contains "admin" are skipped.
 */
package xyz.valvaria.wolfchat.events;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xyz.valvaria.wolfchat.discord.ListenerRegistration;

public class PlayerGameModeEvent {
    @SubscribeEvent
    public static void onPlayerChangeGameMode(PlayerEvent.PlayerChangeGameModeEvent event) {
        ServerPlayer player = (ServerPlayer)event.getPlayer();
        try {
            if(player.m_19880_().contains("admin")) {
                return;
            } else {
                ListenerRegistration.modChatListener.sendMessage("**" + event.getEntityLiving().m_5446_().getString() + "** changed from gamemode **" +  event.getCurrentGameMode().m_46405_().toUpperCase() + "** to **" + event.getNewGameMode().m_46405_().toUpperCase() + "**");
            }

        } catch(Exception e) {
            // Any failure while building or sending is printed, and the event is not cancelled, so
            // the mode change still goes ahead.
            System.out.print(e.toString());
        }
    }
}

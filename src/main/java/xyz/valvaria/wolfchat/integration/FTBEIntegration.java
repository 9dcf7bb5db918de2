/*
 * Builds a player's name component for chat: the FTB Essentials nickname when one is stored and
 * non-empty, otherwise the display name; a second method prepends the player's team or LuckPerms
 * color's string form to the display name.
 */
package xyz.valvaria.wolfchat.integration;

import dev.ftb.mods.ftbessentials.util.FTBEPlayerData;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

public class FTBEIntegration {
    public static Component getPlayerNickname(ServerPlayer player) {
        FTBEPlayerData data = FTBEPlayerData.get(player);
        if(data != null) {
            if(!data.nick.equals("")) {
                return new TextComponent(data.nick);
            }
        }
        return player.m_5446_();
    }

    public static Component getPlayerNicknameFormatted(ServerPlayer player) {
        return new TextComponent(LuckPermsIntegration.getChatColor(player) + player.m_5446_().getString());
    }
}

/*
 * Builds a player's tab list name from Wolfchat.TABLIST_FORMAT as a standalone function, using the
 * same split-on-% scheme as the tab list mixin plus a vault_level placeholder. Parts are walked in
 * order: placeholders become text, and color names change the formatting passed to m_130940_ for
 * later parts. Each part is handed to m_7220_ on one output component. It keeps no cache, and on
 * any exception it falls back to player.m_5446_().
 */
package xyz.valvaria.wolfchat.util;

import iskallia.vault.world.data.PlayerVaultStatsData;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

import xyz.valvaria.wolfchat.Wolfchat;
import xyz.valvaria.wolfchat.events.WolfChatEvent;
import xyz.valvaria.wolfchat.integration.LuckPermsIntegration;

public class NameFunctions {

    public static Component getTabListDisplayName(ServerPlayer player) {
        UUID basePlayerUUID = player.m_142081_();
        TextComponent baseUsername = (TextComponent) player.m_5446_();

        ChatFormatting usernameColor = ChatFormatting.RESET;

        try {

            String[] formatParts = Wolfchat.TABLIST_FORMAT.split("%");

            MutableComponent tabListOutput = new TextComponent("");

            // each part is a placeholder, a color name or plain text
            for (String word : formatParts) {
                MutableComponent newMessage = new TextComponent(word);

                if (word.equalsIgnoreCase("username")) {
                    newMessage = baseUsername;
                } else if (word.equalsIgnoreCase("vault_level")) {
                    // Reads the vault level from PlayerVaultStatsData for the player's m_183503_()
                    // value; any exception thrown here is caught below and the m_5446_() result is
                    // returned instead.
                    int playerLevel = PlayerVaultStatsData.get(player.m_183503_()).getVaultStats(player).getVaultLevel();
                    newMessage = new TextComponent(String.valueOf(playerLevel));
                } else if (word.equalsIgnoreCase("prefix")) {
                    // Without LuckPerms loaded, prefix and suffix add empty text instead of the
                    // placeholder word.
                    if(WolfChatEvent.isLuckPermsLoaded)
                        newMessage = new TextComponent(LuckPermsIntegration.getChatPrefix(basePlayerUUID));
                    else
                        newMessage = new TextComponent("");
                } else if (word.equalsIgnoreCase("suffix")) {
                    if(WolfChatEvent.isLuckPermsLoaded)
                        newMessage = new TextComponent(LuckPermsIntegration.getChatSuffix(basePlayerUUID));
                    else
                        newMessage = new TextComponent("");
                } else if(word.equalsIgnoreCase("usercolor")) {
                    // Color placeholders add no text; without LuckPerms they also leave the
                    // current color unchanged.
                    if (WolfChatEvent.isLuckPermsLoaded)
                        usernameColor = LuckPermsIntegration.getChatColor(basePlayerUUID);
                    newMessage = new TextComponent("");
                } else if(word.equalsIgnoreCase("groupcolor")) {
                    if (WolfChatEvent.isLuckPermsLoaded)
                        usernameColor = LuckPermsIntegration.getGroupColor(basePlayerUUID);
                    newMessage = new TextComponent("");
                } else if(!word.isBlank()) {
                    // Plain text that is not a color name sets usernameColor to null, so later
                    // parts skip m_130940_ until the next color part.
                    if((usernameColor = ColorUtil.getFormatColorFromStringNullable(word)) != null)
                        newMessage = new TextComponent("");
                }

                if (usernameColor != null)
                    newMessage.m_130940_(usernameColor);

                tabListOutput.m_7220_(newMessage);

            }

            return tabListOutput;
        } catch (Exception exception) {
            System.out.println(exception.toString());
            return player.m_5446_();
        }


    }
}

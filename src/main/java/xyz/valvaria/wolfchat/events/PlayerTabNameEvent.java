/*
 * Builds each server player's tab-list name from vault data. It shows the first letter of their
 * difficulty key in green, their uncapped vault level in yellow, then the name from NameFunctions,
 * plus a dark-gray " (Vault)" tag while they are in a vault level. The pieces are appended to an
 * empty root component and the result replaces the default display name. Players that are not
 * ServerPlayer are left unchanged.
 */
package xyz.valvaria.wolfchat.events;

import iskallia.vault.world.VaultDifficulty;
import iskallia.vault.world.data.PlayerVaultStatsData;
import iskallia.vault.world.data.ServerVaults;
import iskallia.vault.world.data.WorldSettings;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xyz.valvaria.wolfchat.util.NameFunctions;

public class PlayerTabNameEvent {

    /*This event handles what goes onto the tab list for the player.
    * You can edit it here, and it should change the display. */
    @SubscribeEvent
    public static void onTabListNameFormat(PlayerEvent.TabListNameFormat event) {
        if(event.getPlayer() instanceof ServerPlayer player) {
            int vaultLevel = PlayerVaultStatsData.get(player.m_183503_()).getVaultStats(player).getVaultUncappedLevel();


            MutableComponent display = new TextComponent("");
            VaultDifficulty difficulty = WorldSettings.get(event.getPlayer().f_19853_).getPlayerDifficulty(player.m_142081_());

            // Only the first character is kept and upper-cased, so a key "normal" shows as "N".
            MutableComponent diffText = new TextComponent(difficulty.getKey().substring(0,1).toUpperCase())
                    .m_130940_(ChatFormatting.GREEN);
            MutableComponent level = new TextComponent(String.valueOf(vaultLevel))
                    .m_130940_(ChatFormatting.YELLOW);
            MutableComponent space = new TextComponent(" ");
            MutableComponent playerName = NameFunctions.getTabListDisplayName(player).m_6881_();
            // The same space component is appended twice. For example, difficulty "normal" and
            // level 42 read "N 42 " followed by the name.
            display.m_7220_(diffText).m_7220_(space).m_7220_(level).m_7220_(space).m_7220_(playerName);

            // The tag goes last, after the name, and only while ServerVaults finds a vault for the
            // player's level.
            if(ServerVaults.get(player.f_19853_).isPresent()) {
                display.m_7220_(new TextComponent(" (Vault)")
                        .m_130940_(ChatFormatting.DARK_GRAY));
            }
            event.setDisplayName(display);
        }
    }
}

package xyz.valvaria.wolfchat.integration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.model.user.User;
import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;

import xyz.valvaria.wolfchat.util.ColorUtil;

public class LuckPermsIntegration {
    public static final LuckPerms api = LuckPermsProvider.get();

    // A set of valid team names
    private static final Set<String> VALID_TEAM_NAMES = new HashSet<>(Arrays.asList(
            "Idona", "Velara", "Wendarr", "Wold", "Tenos"
    ));

    /**
     * A player on one of the named teams takes that team's color; no team, or only other teams,
     * falls back to the LuckPerms user color.
     */
    public static ChatFormatting getChatColor(ServerPlayer player) {
        // Check if the player is on any team
        if (player.m_36329_().m_83491_().isEmpty()) {
            // If no team, get the chat color from LuckPerms
            return getChatColor(player.m_142081_());
        } else {
            // If the player is part of a valid team, use the team's color; otherwise, use the LuckPerms color
            for (PlayerTeam team : player.m_36329_().m_83491_()) {
                // Only the player's own team counts; matching is exact and case-sensitive against the team name.
                if (VALID_TEAM_NAMES.contains(team.m_5758_()) && team.m_6809_().contains(player.m_6302_())) {
                    return team.m_7414_();
                }
            }
        }

        // Fallback to LuckPerms color if no valid team is found
        return getChatColor(player.m_142081_());
    }

    /**
     * Reads the "wolfchat-usercolor" meta; an unloaded user or missing meta yields RESET or the
     * "reset" color.
     */
    public static ChatFormatting getChatColor(UUID who){
        User user = api.getUserManager().getUser(who);
        if (user==null) return ChatFormatting.RESET;

        String retrievedMeta = user.getCachedData().getMetaData().getMetaValue("wolfchat-usercolor");
        String colorMeta = retrievedMeta != null ? retrievedMeta : "reset";
        return ColorUtil.getFormatColorFromString(colorMeta);
    }

    /**
     * Same as the user color but from the "wolfchat-groupcolor" meta key.
     */
    public static ChatFormatting getGroupColor(UUID who){
        User user = api.getUserManager().getUser(who);
        if (user==null) return ChatFormatting.RESET;

        String retrievedMeta = user.getCachedData().getMetaData().getMetaValue("wolfchat-groupcolor");
        String colorMeta = retrievedMeta != null ? retrievedMeta : "reset";
        return ColorUtil.getFormatColorFromString(colorMeta);
    }

    /**
     * Never returns null; an unloaded user or no prefix gives an empty string.
     */
    public static String getChatPrefix(UUID who){
        User user = api.getUserManager().getUser(who);
        String prefix = "";
        if (user==null) return prefix;

        String userPrefix = user.getCachedData().getMetaData().getPrefix();
        prefix = userPrefix != null ? userPrefix : "";
        return prefix;
    }

    /**
     * Never returns null; an unloaded user or no suffix gives an empty string.
     */
    public static String getChatSuffix(UUID who){
        User user = api.getUserManager().getUser(who);
        String suffix = "";
        if (user==null) return suffix;

        String userSuffix = user.getCachedData().getMetaData().getSuffix();
        suffix = userSuffix != null ? userSuffix : "";
        return suffix;
    }
}

/*
 * Registers a /whois command that takes free text and walks the online players in list order. For
 * each player it checks whether the text is that player's FTB Essentials nickname or the player's
 * m_5446_ name, and tells the sender which it is, or that neither matched. The first player that
 * matches ends the search, and every path returns 1.
 */
package xyz.valvaria.wolfchat.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.ftb.mods.ftbessentials.util.FTBEPlayerData;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;

import xyz.valvaria.wolfchat.util.MessageFunctions;

public class WhoIsCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The name argument is a message argument, so it may hold spaces, and whoIs runs only when
        // it is given.
        dispatcher.register(Commands.m_82127_("whois")
                .then(Commands.m_82129_("name", MessageArgument.m_96832_())
                        .executes(WhoIsCommand::whoIs))
        );
    }

    private static int whoIs(CommandContext<CommandSourceStack> command) throws CommandSyntaxException {

        Component playerName = MessageArgument.m_96835_(command, "name");
        PlayerList list = command.getSource().m_81377_().m_6846_();
        List<ServerPlayer> onlinePlayers = list.m_11314_();

            /*This section just iterates through the players and checks their nickname using FTBEssentials. */
        for(ServerPlayer player : onlinePlayers) {
            FTBEPlayerData data = FTBEPlayerData.get(player);

            // For each player the nickname test comes before the m_5446_ test. An earlier player
            // matched by m_5446_ still ends the loop before a later player's nickname is checked.
            if (data != null && data.nick.equals(playerName.getString())) {
                MessageFunctions.sendMessage((Player) command.getSource().m_81373_(),
                        new TextComponent("The player's original username is: " + ChatFormatting.GOLD +
                                player.m_7755_().getString()));
                return 1;
            }
            if(player.m_5446_().getString().equals(playerName.getString())) {
                MessageFunctions.sendMessage((Player) command.getSource().m_81373_(), new TextComponent("The player does not have a nickname."));
                return 1;
            }
        }
        // This is reached only when no player matched, including when no one is online.
        MessageFunctions.sendMessage((Player) command.getSource().m_81373_(), new TextComponent("Could not find a player with that username. "));
        return 1;
    }
}

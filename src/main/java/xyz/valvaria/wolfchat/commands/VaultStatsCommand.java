/*
 * Provides /vaultstats <player>, which reads the named player's vault level through the Vault
 * Hunters integration and sends it to the sender in gold.
 */
package xyz.valvaria.wolfchat.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

import xyz.valvaria.wolfchat.integration.VaultHuntersIntegration;
import xyz.valvaria.wolfchat.util.MessageFunctions;

public class VaultStatsCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("vaultstats")
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .executes(VaultStatsCommand::vaultStats))
        );
    }

    private static int vaultStats(CommandContext<CommandSourceStack> command) throws CommandSyntaxException {
        // An unknown name fails here with "No player was found", before any level is read.
        ServerPlayer player = EntityArgument.m_91474_(command, "player");
        // The level comes back as text, so it is appended as is.
        String level = VaultHuntersIntegration.getVaultLevel(player.m_183503_(), player.m_142081_());
        MessageFunctions.sendMessage(command.getSource().m_81375_(),
                new TextComponent(player.m_5446_().getString() + "'s vault level is " + ChatFormatting.GOLD + level));
        return 1;
    }
}

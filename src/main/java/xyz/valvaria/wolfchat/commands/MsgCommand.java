/*
 * Provides /msg <targets> <message>: both players receive a line, and each is recorded as the
 * other's last partner for ReplyCommand. Names come from the FTB Essentials integration and are
 * formatted when WolfChatEvent reports LuckPerms as loaded. whisper is package-visible so /r can
 * reuse it.
 */
package xyz.valvaria.wolfchat.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

import xyz.valvaria.wolfchat.events.WolfChatEvent;
import xyz.valvaria.wolfchat.integration.FTBEIntegration;
import xyz.valvaria.wolfchat.util.MessageFunctions;

/**
 * Uses the node names of the game's own /msg, so the two merge and this action replaces the game's.
 */
public class MsgCommand {
    /* Each player's last whisper partner, by account name, for /r. */
    static final Map<String, String> lastPartners = new HashMap<>();

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The targets argument rejects unknown names itself, e.g. /msg Nobody hi gives "No player
        // was found" in red.
        dispatcher.register(Commands.m_82127_("msg")
                .then(Commands.m_82129_("targets", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("message", MessageArgument.m_96832_())
                                .executes(MsgCommand::msg)))
        );
    }

    private static int msg(CommandContext<CommandSourceStack> command) throws CommandSyntaxException {
        // The sender must resolve as a player, and the target is resolved from the targets
        // argument.
        return whisper(command.getSource().m_81375_(), EntityArgument.m_91474_(command, "targets"),
                MessageArgument.m_96835_(command, "message"));
    }

    static int whisper(ServerPlayer sender, ServerPlayer target, Component message) {
        // The target's line comes first, then the sender's echo.
        MessageFunctions.sendMessage(target, new TextComponent("").m_7220_(getName(sender))
                .m_130946_(" whispers to you: " + message.getString()));
        MessageFunctions.sendMessage(sender, new TextComponent("You whisper to ").m_7220_(getName(target))
                .m_130946_(": " + message.getString()));
        // Both directions are stored, so either player can /r; a player who whispers to themselves
        // becomes their own partner.
        lastPartners.put(sender.m_7755_().getString(), target.m_7755_().getString());
        lastPartners.put(target.m_7755_().getString(), sender.m_7755_().getString());
        return 1;
    }

    private static Component getName(ServerPlayer player) {
        // Formatted names carry the user colour, e.g. Bobby with usercolor red shows as §cBobby§r.
        if (WolfChatEvent.isLuckPermsLoaded) {
            return FTBEIntegration.getPlayerNicknameFormatted(player);
        }
        return FTBEIntegration.getPlayerNickname(player);
    }
}

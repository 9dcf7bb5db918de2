/*
 * Registers /wolfchat reload for sources where m_6761_(2) holds. The command copies the current
 * config values into the static format fields on Wolfchat and confirms to the sender.
 */
package xyz.valvaria.wolfchat.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;

import xyz.valvaria.wolfchat.Wolfchat;
import xyz.valvaria.wolfchat.config.OptionsHolder;
import xyz.valvaria.wolfchat.util.MessageFunctions;

public class WolfChatBaseCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("wolfchat").requires((cs) -> cs.m_6761_(2))
                .then(Commands.m_82127_("reload").executes(WolfChatBaseCommand::executes)));
    }

    private static int executes(CommandContext<CommandSourceStack> command) throws CommandSyntaxException {
        /*This is the logic being run when doing the /wolfchat reload command after running the mod. */
        Wolfchat.CHAT_FORMAT = OptionsHolder.COMMON.chatFormatting.get();
        Wolfchat.TIMESTAMP_FORMAT = OptionsHolder.COMMON.timestampFormat.get();
        Wolfchat.TIMEZONE_ID = OptionsHolder.COMMON.timeZoneId.get();
        Wolfchat.TABLIST_FORMAT = OptionsHolder.COMMON.tabListFormat.get();
        MessageFunctions.sendMessage(command.getSource().m_81375_(), new TextComponent("Reloaded config!"));

        // The command returns 1 as its result whether or not any value changed.
        return 1;
    }
}

/*
 * Provides /r <message>, which looks up the sender's last whisper partner by name among the
 * players online right now and whispers through MsgCommand.whisper, so a reply updates both
 * partner entries again.
 */
package xyz.valvaria.wolfchat.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

import xyz.valvaria.wolfchat.util.MessageFunctions;

public class ReplyCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("r")
                .then(Commands.m_82129_("message", MessageArgument.m_96832_())
                        .executes(ReplyCommand::reply))
        );
    }

    /**
     * Whispers to the sender's last partner, while that player is online.
     */
    private static int reply(CommandContext<CommandSourceStack> command) throws CommandSyntaxException {
        ServerPlayer sender = command.getSource().m_81375_();
        String partnerName = MsgCommand.lastPartners.get(sender.m_7755_().getString());
        // Resolved by name at reply time, so a partner who is not online gives null.
        ServerPlayer partner = partnerName == null ? null : command.getSource().m_81377_().m_6846_().m_11255_(partnerName);
        if (partner == null) {
            MessageFunctions.sendMessage(sender, new TextComponent("You have nobody to reply to."));
            // Returns 0, not 1, when there is nobody to reply to.
            return 0;
        }
        return MsgCommand.whisper(sender, partner, MessageArgument.m_96835_(command, "message"));
    }
}

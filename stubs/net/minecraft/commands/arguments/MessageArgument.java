// Stand-in for the game's message argument: the rest of the command line.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class MessageArgument implements ArgumentType<String> {
    public static MessageArgument m_96832_() {
        return new MessageArgument();
    }

    public static Component m_96835_(CommandContext<CommandSourceStack> context, String name) {
        return new TextComponent(context.getArgument(name, String.class));
    }

    public String parse(StringReader reader) {
        // Selectors stay plain text here; the game's argument resolves them.
        String rest = reader.getRemaining();
        reader.setCursor(reader.getTotalLength());
        return rest;
    }
}

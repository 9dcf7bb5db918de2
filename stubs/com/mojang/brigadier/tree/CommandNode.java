// Stand-in for Brigadier's command node: a literal word, or an argument when it has a type.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private Command<S> command;

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.requirement = requirement;
    }

    public Command<S> getCommand() {
        return command;
    }

    /** A node of the same name merges: the new action replaces the old, children join. */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.putIfAbsent(node.name, node);
        if (existing != null) {
            if (node.command != null) {
                existing.command = node.command;
            }
            node.children.values().forEach(existing::addChild);
        }
    }

    /** The child the next word leads to, literals first; null when none that the source may use matches. */
    public CommandNode<S> findChild(StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        String word = reader.readUnquotedString();
        for (CommandNode<S> child : children.values()) {
            if (child.type == null && child.name.equals(word) && child.requirement.test(source)) {
                return child;
            }
        }
        // Only the first usable argument child is tried, and its parse error is thrown; Brigadier
        // tries other branches.
        for (CommandNode<S> child : children.values()) {
            if (child.type != null && child.requirement.test(source)) {
                reader.setCursor(start);
                arguments.put(child.name, child.type.parse(reader));
                return child;
            }
        }
        return null;
    }
}

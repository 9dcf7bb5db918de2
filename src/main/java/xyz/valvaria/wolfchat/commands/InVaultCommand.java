/*
 * Registers /invault, which takes no arguments. It walks the online players, treats a player whose
 * level has a vault in ServerVaults as being in a vault, and sends the sender one line per such
 * player, built from the vault's modifiers and objective name. A fallback line is sent when nobody
 * matched.
 */
package xyz.valvaria.wolfchat.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import iskallia.vault.core.vault.Modifiers;
import iskallia.vault.core.vault.Vault;
import iskallia.vault.core.vault.modifier.VaultModifier;
import iskallia.vault.core.vault.objective.Objectives;
import iskallia.vault.world.data.ServerVaults;

import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

import xyz.valvaria.wolfchat.events.VaultLeaveEvent;
import xyz.valvaria.wolfchat.util.MessageFunctions;

public class InVaultCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("invault").executes(InVaultCommand::inVault));
    }

    /**
     * Tells the sender each online player who is in a vault, with its modifiers and objective.
     */
    private static int inVault(CommandContext<CommandSourceStack> command) throws CommandSyntaxException {
        ServerPlayer sender = command.getSource().m_81375_();
        // Set by any match, so the "Nobody" line comes only after a full pass with none.
        boolean anyoneInVault = false;
        for (ServerPlayer player : command.getSource().m_81377_().m_6846_().m_11314_()) {
            Optional<Vault> vault = ServerVaults.get(player.f_19853_);
            if (vault.isPresent()) {
                anyoneInVault = true;
                // Joined modifier names, e.g. "Rich Plentiful", or empty.
                String modifiers = getVaultModifiers(vault.get().get(Vault.MODIFIERS)).getString();
                // The objective key is turned into a name, e.g. "scavenger" becomes "Scavenger".
                String objective = VaultLeaveEvent.getVaultObjective(vault.get().get(Vault.OBJECTIVES).get(Objectives.KEY));
                // An empty modifier string adds no extra space, giving "Alice is in a Scavenger
                // vault." rather than "in a  Scavenger".
                MessageFunctions.sendMessage(sender, new TextComponent(player.m_5446_().getString() + " is in a "
                        + (modifiers.isEmpty() ? "" : modifiers + " ") + objective + " vault."));
            }
        }
        if (!anyoneInVault) {
            MessageFunctions.sendMessage(sender, new TextComponent("Nobody is in a vault."));
        }
        // Returns 1 whether or not anyone was found.
        return 1;
    }

    /**
     * The vault's modifier names separated by spaces; empty when it has none.
     */
    public static Component getVaultModifiers(Modifiers modifiers) {
        // With no modifiers the stream joins to an empty string.
        return new TextComponent(modifiers.getModifiers().stream()
                .map(VaultModifier::getDisplayName).collect(Collectors.joining(" ")));
    }
}

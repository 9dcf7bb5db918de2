/*
 * Posts a message to the Discord chat channel when a player leaves a vault, worded by how their
 * run ended. It also provides getVaultObjective, which turns an objective key into a display name
 * and is shared with DimensionChangedEvent.
 */
package xyz.valvaria.wolfchat.events;

import iskallia.vault.core.vault.Vault;
import iskallia.vault.core.vault.objective.Objectives;
import iskallia.vault.core.vault.player.Completion;
import iskallia.vault.core.vault.stat.StatCollector;

import net.minecraftforge.eventbus.api.SubscribeEvent;

import xyz.valvaria.wolfchat.discord.ListenerRegistration;

public class VaultLeaveEvent {
    @SubscribeEvent
    public static void onLeaveVault(iskallia.vault.event.event.VaultLeaveEvent event) {

        StatCollector stats = event.getVault().get(Vault.STATS).get(event.getPlayer().m_142081_());
        Completion completion = stats.getCompletion();
        String vaultMessageEnding = "";
        String objective = getVaultObjective(event.getVault().get(Vault.OBJECTIVES).get(Objectives.KEY));

        // A completion value with no case here leaves the ending empty, so only the bolded name is
        // sent.
        switch (completion) {
            case COMPLETED:
                vaultMessageEnding = " completed a " + objective + " Vault!";
                break;
            case BAILED:
                vaultMessageEnding = " survived a " + objective + " Vault!";
                break;
            case FAILED:
                vaultMessageEnding = " was defeated in a " + objective + " Vault!";
                break;
        }
        ListenerRegistration.vml.sendMessage("**" + event.getPlayer().m_5446_().getString() + "**" + vaultMessageEnding);
    }

    public static String getVaultObjective(String key) {
        String result;
        // A null key is treated as empty, so it maps to an empty name instead of throwing.
        switch (key == null ? "" : key.toLowerCase()) {
            // Known keys are compared lower-cased, so "Monolith" also gives "Brazier".
            case "boss":
                result = "Hunt the Guardians";
                break;
            case "monolith":
                result = "Brazier";
                break;
            case "empty":
                result = "Architect";
                break;
            case "":
                result = "";
                break;
            default:
                // Any other key keeps its own case except for the first letter, which is
                // upper-cased, so "scavenger" becomes "Scavenger".
                result = key.substring(0, 1).toUpperCase() + key.substring(1);
        }

        return result;
    }
}

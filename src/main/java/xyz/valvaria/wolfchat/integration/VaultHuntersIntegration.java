/*
 * Looks up a player's vault level in the world's saved vault stats by UUID and returns it as
 * decimal text for the chat template.
 */
package xyz.valvaria.wolfchat.integration;

import iskallia.vault.skill.PlayerVaultStats;
import iskallia.vault.world.data.PlayerVaultStatsData;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;

public class VaultHuntersIntegration {
    public static String getVaultLevel(ServerLevel world, UUID uuid) {
        PlayerVaultStatsData data = PlayerVaultStatsData.get(world);
        PlayerVaultStats playerStats = data.getVaultStats(uuid);
        return String.valueOf(playerStats.getVaultLevel());
    }
}

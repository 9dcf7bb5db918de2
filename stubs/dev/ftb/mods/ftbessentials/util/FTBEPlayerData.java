// Stand-in for FTB Essentials' player data: the nickname ("" when unset).
package dev.ftb.mods.ftbessentials.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class FTBEPlayerData {
    private static final Map<UUID, FTBEPlayerData> DATA = new HashMap<>();
    public String nick = "";

    public static FTBEPlayerData get(Player player) {
        return DATA.computeIfAbsent(player.m_142081_(), id -> new FTBEPlayerData());
    }
}

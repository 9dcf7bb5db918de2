// Stand-in for the game's player: profile, names and scoreboard.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import dev.ftb.mods.ftbessentials.util.FTBEPlayerData;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;

    public Player(Level level, BlockPos pos, float angle, GameProfile profile) {
        this.f_19853_ = level;
        this.profile = profile;
    }

    public UUID m_142081_() {
        return profile.getId();
    }

    public Component m_7755_() {
        return new TextComponent(profile.getName());
    }

    @Override
    public Component m_5446_() {
        // Plain text only; the game adds team formatting and a hover event, and lets Forge's
        // name-format event set the name.
        String nick = FTBEPlayerData.get(this).nick;
        return new TextComponent(nick.isEmpty() ? profile.getName() : nick);
    }

    public Scoreboard m_36329_() {
        return f_19853_.m_6188_();
    }
}

// Stand-in for the game's server player: prints what the player receives, with its colour codes.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.network.chat.BaseComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, null, 0.0F, profile);
        this.f_8924_ = server;
    }

    @Override
    public ServerLevel m_183503_() {
        return (ServerLevel) f_19853_;
    }

    /**
     * Prints to standard output instead of sending a chat packet to the client.
     */
    @Override
    public void m_6352_(Component message, UUID sender) {
        System.out.println("[to " + m_7755_().getString() + "] " + BaseComponent.coloured(message));
    }

    /** Asks the Forge bus for the tab-list name, as Forge does; the display name when no handler sets one. */
    public Component m_8957_() {
        PlayerEvent.TabListNameFormat event = new PlayerEvent.TabListNameFormat(this);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getDisplayName() != null ? event.getDisplayName() : m_5446_();
    }
}

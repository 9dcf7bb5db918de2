/*
 * Wraps the Lightman's Discord single-channel listener around a channel ID supplier so other code
 * can post to that channel. OnTextChannelMessage is empty, so messages arriving in the channel do
 * nothing here.
 */
package xyz.valvaria.wolfchat.discord;

import com.google.common.base.Supplier;

import io.github.lightman314.lightmansdiscord.api.jda.data.SafeMemberReference;
import io.github.lightman314.lightmansdiscord.api.jda.data.messages.SafeMessageReference;
import io.github.lightman314.lightmansdiscord.api.jda.listeners.SafeSingleChannelListener;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VaultMessageListener extends SafeSingleChannelListener {
    /**
     * The constructor takes Guava's Supplier, which the method references passed in
     * ListenerRegistration satisfy.
     */
    public VaultMessageListener(Supplier<String> channelID) {
        super(channelID);
    }

    protected void OnTextChannelMessage(SafeMemberReference author, SafeMessageReference message) {}
}

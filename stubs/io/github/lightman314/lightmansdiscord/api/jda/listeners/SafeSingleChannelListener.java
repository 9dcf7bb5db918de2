// Stand-in for Lightman's Discord Integration's listener bound to one channel.
package io.github.lightman314.lightmansdiscord.api.jda.listeners;

import com.google.common.base.Supplier;

import io.github.lightman314.lightmansdiscord.api.jda.JDAUtil;
import io.github.lightman314.lightmansdiscord.api.jda.data.SafeMemberReference;
import io.github.lightman314.lightmansdiscord.api.jda.data.channels.SafeTextChannelReference;
import io.github.lightman314.lightmansdiscord.api.jda.data.messages.SafeMessageReference;

import net.dv8tion.jda.api.hooks.ListenerAdapter;

public abstract class SafeSingleChannelListener extends ListenerAdapter {
    private final Supplier<String> channelID;

    protected SafeSingleChannelListener(Supplier<String> channelID) {
        this.channelID = channelID;
    }

    public final SafeTextChannelReference getChannel() {
        return JDAUtil.getTextChannel(channelID.get());
    }

    public final void sendMessage(String message) {
        SafeTextChannelReference channel = getChannel();
        if (channel != null) {
            channel.sendMessage(message);
        }
    }

    public final void setTopic(String topic) {
        // Only prints the topic, and does so even for an empty ID, where getChannel gives null.
        System.out.println("[discord #" + channelID.get() + "] topic: " + topic);
    }

    protected abstract void OnTextChannelMessage(SafeMemberReference member, SafeMessageReference message);
}

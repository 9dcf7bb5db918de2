// Stand-in for Lightman's Discord Integration's bot access: a JDA whose text channels print the embeds sent to them.
package io.github.lightman314.lightmansdiscord.api.jda;

import io.github.lightman314.lightmansdiscord.api.jda.data.channels.SafeTextChannelReference;

import java.util.Map;

import net.dv8tion.jda.api.JDA;
import net.dv8tion.jda.api.entities.MessageEmbed;
import net.dv8tion.jda.api.entities.channel.concrete.TextChannel;
import net.dv8tion.jda.api.requests.restaction.MessageCreateAction;

import standin.Proxies;

public class JDAUtil {
    public static JDA getJDA() {
        return Proxies.of(JDA.class, Map.of("getTextChannelById", id -> textChannel((String) id[0])));
    }

    public static SafeTextChannelReference getTextChannel(String id) {
        return id == null || id.isEmpty() ? null : new SafeTextChannelReference(id);
    }

    private static TextChannel textChannel(String id) {
        return Proxies.of(TextChannel.class, Map.of("sendMessageEmbeds", embeds ->
                Proxies.of(MessageCreateAction.class, Map.of("queue", none -> {
                    // Prints the first embed's title instead of sending the message to Discord as
                    // JDA's queue does.
                    System.out.println("[discord #" + id + "] embed: " + ((MessageEmbed) embeds[0]).getTitle());
                    return null;
                }))));
    }
}

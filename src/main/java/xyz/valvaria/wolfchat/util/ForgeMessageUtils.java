package xyz.valvaria.wolfchat.util;

import net.dv8tion.jda.api.EmbedBuilder;
import net.dv8tion.jda.api.entities.MessageEmbed;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;

public class ForgeMessageUtils {
    /**
     * Looks through the component and its siblings for a show_item hover and builds a Discord embed
     * titled with that item's name; null when no item is shown.
     */
    public static MessageEmbed genItemStackEmbedIfAvailable(Component component) {
        // The component's own hover is checked before its siblings.
        HoverEvent hoverEvent = component.m_7383_().m_131186_();
        HoverEvent.ItemStackInfo item = hoverEvent == null ? null : hoverEvent.m_130823_(HoverEvent.Action.f_130832_);
        if (item != null) {
            return new EmbedBuilder().setTitle(item.m_130898_().m_41611_().getString()).build();
        }
        // Siblings are searched depth-first in order, and the first item found wins, so a line
        // with two items embeds only the first.
        for (Component sibling : component.m_7360_()) {
            MessageEmbed embed = genItemStackEmbedIfAvailable(sibling);
            if (embed != null) {
                return embed;
            }
        }
        return null;
    }
}

// Stand-in for the game's component style: a colour and a hover event.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * The game's style also holds bold, italic, underline, click events, insertion text and font,
 * which this one lacks.
 */
public class Style {
    public static final Style f_131099_ = new Style(null, null);
    final ChatFormatting color;
    private final HoverEvent hoverEvent;

    private Style(ChatFormatting color, HoverEvent hoverEvent) {
        this.color = color;
        this.hoverEvent = hoverEvent;
    }

    public Style m_131144_(HoverEvent hoverEvent) {
        return new Style(color, hoverEvent);
    }

    public HoverEvent m_131186_() {
        return hoverEvent;
    }

    Style withFormat(ChatFormatting format) {
        return new Style(format, hoverEvent);
    }

    Style over(Style base) {
        return new Style(color != null ? color : base.color, hoverEvent != null ? hoverEvent : base.hoverEvent);
    }

    @Override
    public String toString() {
        return "Style{color=" + color + ", hoverEvent=" + hoverEvent + "}";
    }
}

/*
 * Looks up a ChatFormatting by comparing each constant's m_126666_() value with a string, ignoring
 * case; the two methods differ only in what they return when nothing matches.
 */
package xyz.valvaria.wolfchat.util;

import net.minecraft.ChatFormatting;

public class ColorUtil {
    public static ChatFormatting getFormatColorFromString(String string) {
        ChatFormatting finalColorFormat = ChatFormatting.RESET;
        for (ChatFormatting colorFormat : ChatFormatting.values()) {
            // The loop does not stop at a match, so if several constants match, the last one in
            // values() order wins.
            if (colorFormat.m_126666_().equalsIgnoreCase(string))
                finalColorFormat = colorFormat;
        }
        return finalColorFormat;
    }

    /**
     * Returns null when nothing matches, which lets callers tell a color name apart from plain
     * text.
     */
    public static ChatFormatting getFormatColorFromStringNullable(String string) {
        ChatFormatting finalColorFormat = null;
        for (ChatFormatting colorFormat : ChatFormatting.values()) {
            if (colorFormat.m_126666_().equalsIgnoreCase(string))
                finalColorFormat = colorFormat;
        }
        return finalColorFormat;
    }
}

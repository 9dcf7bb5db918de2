// Stand-in for the game's literal text component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class TextComponent extends BaseComponent {
    private final String text;

    public TextComponent(String text) {
        this.text = text;
    }

    BaseComponent plainCopy() {
        return new TextComponent(text);
    }

    void writeOwn(Writer out, ChatFormatting color) {
        out.piece(text, color);
    }

    @Override
    public String toString() {
        return describe("TextComponent{text='" + text + "'");
    }
}

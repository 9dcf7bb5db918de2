// Stand-in for the game's component base: keeps siblings and style, and writes the text a player sees.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public abstract class BaseComponent implements MutableComponent {
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    abstract BaseComponent plainCopy();

    abstract void writeOwn(Writer out, ChatFormatting color);

    public List<Component> m_7360_() {
        return siblings;
    }

    public Style m_7383_() {
        return style;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        style = style.withFormat(format);
        return this;
    }

    public MutableComponent m_130948_(Style added) {
        style = added.over(style);
        return this;
    }

    public MutableComponent m_6881_() {
        BaseComponent copy = plainCopy();
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    public String getString() {
        return write(this, false);
    }

    /** The text as a player sees it: each coloured piece led by its § code, and §r where colour ends. */
    public static String coloured(Component component) {
        return write(component, true);
    }

    private static String write(Component component, boolean codes) {
        Writer out = new Writer(codes);
        ((BaseComponent) component).writeAll(out, null);
        return out.text.toString();
    }

    void writeAll(Writer out, ChatFormatting inherited) {
        // A sibling without a colour of its own takes its parent's.
        ChatFormatting color = style.color != null ? style.color : inherited;
        writeOwn(out, color);
        for (Component sibling : siblings) {
            ((BaseComponent) sibling).writeAll(out, color);
        }
    }

    String describe(String own) {
        return own + ", siblings=" + siblings + ", style=" + style + "}";
    }

    static final class Writer {
        final StringBuilder text = new StringBuilder();
        private final boolean codes;
        private String last = "";

        Writer(boolean codes) {
            this.codes = codes;
        }

        /**
         * Writes only colour codes, never bold or other formats; §r marks where colour ends, and a
         * piece that holds a § forces the next code to be written again.
         */
        void piece(String piece, ChatFormatting color) {
            String code = color == null || color == ChatFormatting.RESET ? "" : color.toString();
            if (codes && !piece.isEmpty() && !code.equals(last)) {
                text.append(code.isEmpty() ? ChatFormatting.RESET : code);
                last = code;
            }
            text.append(piece);
            if (piece.indexOf('\u00a7') >= 0) {
                last = "\u00a7";
            }
        }
    }
}

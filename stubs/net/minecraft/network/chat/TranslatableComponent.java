// Stand-in for the game's translated component: a language key and its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class TranslatableComponent extends BaseComponent {
    private static final Map<String, String> LANGUAGE = Map.of("chat.type.text", "<%s> %s");
    private final String key;
    private final Object[] args;

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public Object[] m_131329_() {
        return args;
    }

    BaseComponent plainCopy() {
        return new TranslatableComponent(key, args);
    }

    void writeOwn(Writer out, ChatFormatting color) {
        // Only plain %s slots are filled, in order; the game also reads %1$s and %% and the full
        // language table.
        String[] parts = LANGUAGE.getOrDefault(key, key).split("%s", -1);
        for (int i = 0; i < parts.length; i++) {
            out.piece(parts[i], color);
            if (i < parts.length - 1 && i < args.length) {
                if (args[i] instanceof BaseComponent arg) {
                    arg.writeAll(out, color);
                } else {
                    out.piece(String.valueOf(args[i]), color);
                }
            }
        }
    }

    @Override
    public String toString() {
        return describe("TranslatableComponent{key='" + key + "', args=" + Arrays.toString(args));
    }
}

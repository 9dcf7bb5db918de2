// Stand-in for the game's chat component: text, siblings and style.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    String getString();

    List<Component> m_7360_();

    Style m_7383_();

    MutableComponent m_6881_();

    static Component m_130674_(String text) {
        return new TextComponent(text == null ? "" : text);
    }
}

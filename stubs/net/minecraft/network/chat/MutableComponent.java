// Stand-in for the game's changeable chat component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
    MutableComponent m_7220_(Component sibling);

    MutableComponent m_130940_(ChatFormatting format);

    MutableComponent m_130948_(Style style);

    default MutableComponent m_130946_(String text) {
        return m_7220_(new TextComponent(text));
    }
}

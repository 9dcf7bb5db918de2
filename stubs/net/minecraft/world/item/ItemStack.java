// Stand-in for the game's item stack: the item's name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack("Air");
    private final String name;

    public ItemStack(String name) {
        this.name = name;
    }

    public Component m_41611_() {
        return new TextComponent(name);
    }
}

// Stand-in for the game's item stack: an item's name and a count.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack("Air", 0);
    private final String name;
    private final int count;

    public ItemStack(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public Component m_41611_() {
        return new TextComponent(name);
    }

    @Override
    public String toString() {
        return count + " " + name;
    }
}

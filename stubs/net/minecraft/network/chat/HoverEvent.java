// Stand-in for the game's hover event: an action and its value.
package net.minecraft.network.chat;

import net.minecraft.world.item.ItemStack;

/**
 * The item info here returns the very stack it was given; the game's keeps the item, count and tag
 * and builds a stack from them.
 */
public class HoverEvent {
    private final Action<?> action;
    private final Object value;

    public <T> HoverEvent(Action<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public <T> T m_130823_(Action<T> wanted) {
        return action == wanted ? (T) value : null;
    }

    @Override
    public String toString() {
        return "HoverEvent{action=" + action + ", value='" + value + "'}";
    }

    public static class Action<T> {
        public static final Action<ItemStackInfo> f_130832_ = new Action<>("show_item");
        private final String name;

        private Action(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "<action " + name + ">";
        }
    }

    public static class ItemStackInfo {
        private final ItemStack stack;

        public ItemStackInfo(ItemStack stack) {
            this.stack = stack;
        }

        public ItemStack m_130898_() {
            return stack;
        }
    }
}

// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A class subscribes its static handlers, an object its instance ones. */
    void register(Object target);

    /** Calls every handler whose parameter takes the event; true when it ends cancelled. */
    boolean post(Event event);
}

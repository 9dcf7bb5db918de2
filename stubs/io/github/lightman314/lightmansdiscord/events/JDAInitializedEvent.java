// Stand-in for Lightman's Discord Integration's event: the bot is up.
package io.github.lightman314.lightmansdiscord.events;

import io.github.lightman314.lightmansdiscord.proxy.Proxy;

import net.minecraftforge.eventbus.api.Event;

public class JDAInitializedEvent extends Event {
    private final Proxy proxy;

    public JDAInitializedEvent(Proxy proxy) {
        this.proxy = proxy;
    }

    public Proxy getProxy() {
        return proxy;
    }
}

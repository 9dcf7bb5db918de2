// Stand-in for Lightman's Discord Integration's bot holder: keeps the listeners added to the bot.
package io.github.lightman314.lightmansdiscord.proxy;

import java.util.ArrayList;
import java.util.List;

public class Proxy {
    public final List<Object> listeners = new ArrayList<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}

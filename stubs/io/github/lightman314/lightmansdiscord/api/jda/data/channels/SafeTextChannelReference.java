// Stand-in for Lightman's Discord Integration's text channel: prints what it is sent.
package io.github.lightman314.lightmansdiscord.api.jda.data.channels;

public class SafeTextChannelReference {
    private final String id;

    public SafeTextChannelReference(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }

    public void sendMessage(String message) {
        System.out.println("[discord #" + id + "] " + message);
    }
}

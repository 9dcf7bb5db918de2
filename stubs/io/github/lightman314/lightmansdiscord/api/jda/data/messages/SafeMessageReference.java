// Stand-in for Lightman's Discord Integration's message reference.
package io.github.lightman314.lightmansdiscord.api.jda.data.messages;

public class SafeMessageReference {
}

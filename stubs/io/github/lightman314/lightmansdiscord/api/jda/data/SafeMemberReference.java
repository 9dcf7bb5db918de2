// Stand-in for Lightman's Discord Integration's member reference.
package io.github.lightman314.lightmansdiscord.api.jda.data;

public class SafeMemberReference {
}

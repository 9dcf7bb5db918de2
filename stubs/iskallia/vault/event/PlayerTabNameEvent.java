// Stand-in for Vault Hunters' own tab-list handler, the target of a mixin that turns it off; nothing registers it here.
package iskallia.vault.event;

import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerTabNameEvent {
    public static void onTabListNameFormat(PlayerEvent.TabListNameFormat event) {
    }
}

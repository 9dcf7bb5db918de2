/*
 * Cancels the static PlayerTabNameEvent.onTabListNameFormat handler at its head, so that handler
 * never acts on a TabListNameFormat event; remap = false keeps the method name as written instead
 * of mapping it.
 */
package xyz.valvaria.wolfchat.mixin;

import iskallia.vault.event.PlayerTabNameEvent;

import net.minecraftforge.event.entity.player.PlayerEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerTabNameEvent.class)
public class VaultHuntersDisableTabListMixin {

    @Inject(method = "onTabListNameFormat", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onTabListNameFormat(PlayerEvent.TabListNameFormat event, CallbackInfo ci) {
        ci.cancel(); // stops the whole original method
    }

}

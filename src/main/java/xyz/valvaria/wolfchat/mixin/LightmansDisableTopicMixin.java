/*
 * Cancels SafeSingleChannelListener.setTopic at its head, so each call on that listener returns
 * without running the original body, and the topic string passed in is discarded.
 */
package xyz.valvaria.wolfchat.mixin;

import io.github.lightman314.lightmansdiscord.api.jda.listeners.SafeSingleChannelListener;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SafeSingleChannelListener.class)
public class LightmansDisableTopicMixin {

    @Inject(method = "setTopic", at = @At("HEAD"), cancellable = true, remap = false)
    private void disableSetTopic(String topic, CallbackInfo ci) {
        ci.cancel(); // stops the whole original method
    }

}

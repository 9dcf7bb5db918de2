package xyz.valvaria.wolfchat.discord;

import io.github.lightman314.lightmansdiscord.LDIConfig;
import io.github.lightman314.lightmansdiscord.events.JDAInitializedEvent;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Discord listeners shared by the event handlers: vml posts to the configured chat channel,
 * modChatListener to the mod channel.
 */
@Mod.EventBusSubscriber
public class ListenerRegistration {

    /*Listener bound to the chat channel set in the Lightman's Discord config. */
    public static final VaultMessageListener vml = new VaultMessageListener(LDIConfig.SERVER.chatChannel::get);
    /**
     * The channel ID string is used as it stands, since the supplier always returns this fixed
     * value.
     */
    public static Supplier<String> modChannel = () -> "YOUR_MOD_CHANNEL_ID";
    public static final VaultMessageListener modChatListener = new VaultMessageListener(modChannel::get);

    /**
     * Only on a dedicated server; vml is also put on the Forge bus.
     */
    @SubscribeEvent
    @OnlyIn(Dist.DEDICATED_SERVER)
    public static void onJDAInit(JDAInitializedEvent event)
    {
        System.out.println("JDA initialized WolfChat");
        MinecraftForge.EVENT_BUS.register(vml);
        event.getProxy().addListener(vml);
        event.getProxy().addListener(modChatListener);
    }
}

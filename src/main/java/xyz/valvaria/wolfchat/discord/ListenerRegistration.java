package xyz.valvaria.wolfchat.discord;

import io.github.lightman314.lightmansdiscord.LDIConfig;
import io.github.lightman314.lightmansdiscord.events.JDAInitializedEvent;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.valvaria.wolfchat.config.OptionsHolder;

/**
 * Discord listeners shared by the event handlers: vml posts to the configured chat channel,
 * modChatListener to the mod channel.
 */
@Mod.EventBusSubscriber
public class ListenerRegistration {

    /*Listener bound to the chat channel set in the Lightman's Discord config. */
    public static final VaultMessageListener vml = new VaultMessageListener(LDIConfig.SERVER.chatChannel::get);
    /**
     * The mod channel's ID, read from the config each time a notice is sent.
     */
    public static Supplier<String> modChannel = () -> OptionsHolder.COMMON.modChannelID.get();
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

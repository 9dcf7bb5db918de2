/*
 * A Forge mod entry that, when constructed, registers its COMMON config, fills the emoji map and
 * puts its handlers on the buses. At common setup it copies four config strings into static
 * fields, which stay null until then. Construction must come before FMLCommonSetupEvent is posted,
 * or those fields are never filled.
 */
package xyz.valvaria.wolfchat;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.valvaria.wolfchat.config.OptionsHolder;
import xyz.valvaria.wolfchat.data.ChatEmoji;
import xyz.valvaria.wolfchat.events.DimensionChangedEvent;
import xyz.valvaria.wolfchat.events.PlayerGameModeEvent;
import xyz.valvaria.wolfchat.events.PlayerTabNameEvent;
import xyz.valvaria.wolfchat.events.VaultLeaveEvent;

@Mod("wolfchat")
public class Wolfchat {
    /**
     * Static so handlers can read them without an instance; null until onCommonSetup runs.
     */
    public static String CHAT_FORMAT;
    public static String TIMESTAMP_FORMAT;
    public static String TIMEZONE_ID;
    public static String TABLIST_FORMAT;

    public Wolfchat() {
        // Registered at construction, so the config exists by the time common setup reads it.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, OptionsHolder.COMMON_SPEC);
        // Filled before any chat, e.g. [heart] in a chat line becomes ♥ in the tests.
        ChatEmoji.initializeEmojiMap();
        // Registers the instance method onCommonSetup on the mod bus; without this the four fields
        // stay null.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
        // These handlers have no @Mod.EventBusSubscriber, so the mod registers them itself.
        MinecraftForge.EVENT_BUS.register(DimensionChangedEvent.class);
        MinecraftForge.EVENT_BUS.register(PlayerGameModeEvent.class);
        MinecraftForge.EVENT_BUS.register(VaultLeaveEvent.class);
        MinecraftForge.EVENT_BUS.register(PlayerTabNameEvent.class);
    }

    /**
     * Forge has loaded the config by common setup, so the fields take its values here, as /wolfchat
     * reload does later.
     */
    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        CHAT_FORMAT = OptionsHolder.COMMON.chatFormatting.get();
        TIMESTAMP_FORMAT = OptionsHolder.COMMON.timestampFormat.get();
        TIMEZONE_ID = OptionsHolder.COMMON.timeZoneId.get();
        TABLIST_FORMAT = OptionsHolder.COMMON.tabListFormat.get();
    }
}

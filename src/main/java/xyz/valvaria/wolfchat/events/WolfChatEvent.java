/*
 * Rebuilds each server chat line from the configured template, split on percent signs; each
 * segment becomes a placeholder value (timestamp, username, prefix, suffix, vault level, message,
 * color switch) or literal text, all appended into one component. The message placeholder also
 * swaps emoji keys and turns the first [item] token into the held item's name with an item hover.
 * The result replaces the event's component. When an item embed can be sent to Discord, or the
 * item link came through Quark, the line is broadcast separately and the event cancelled. Flags
 * for installed mods gate the optional integrations.
 */
package xyz.valvaria.wolfchat.events;

import io.github.lightman314.lightmansdiscord.api.jda.JDAUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import net.dv8tion.jda.api.JDA;
import net.dv8tion.jda.api.entities.MessageEmbed;
import net.dv8tion.jda.api.entities.channel.concrete.TextChannel;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import xyz.valvaria.wolfchat.Wolfchat;
import xyz.valvaria.wolfchat.data.ChatEmoji;
import xyz.valvaria.wolfchat.discord.ListenerRegistration;
import xyz.valvaria.wolfchat.integration.LuckPermsIntegration;
import xyz.valvaria.wolfchat.integration.VaultHuntersIntegration;
import xyz.valvaria.wolfchat.util.ColorUtil;
import xyz.valvaria.wolfchat.util.ForgeMessageUtils;
import xyz.valvaria.wolfchat.util.MessageFunctions;

/**
 * Subscribes the static handler below to the Forge event bus so it runs for each ServerChatEvent.
 */
@Mod.EventBusSubscriber
public class WolfChatEvent{
    /**
     * These flags are read once, when the class loads, so mods are checked once rather than on
     * every message.
     */
    public static final Boolean isLuckPermsLoaded = ModList.get().isLoaded("luckperms");
    public static final Boolean isFTBELoaded = ModList.get().isLoaded("ftbessentials");
    public static final Boolean isVaultHuntersLoaded = ModList.get().isLoaded("the_vault");
    @SubscribeEvent
    public static void onServerChat(ServerChatEvent e){
        // An item hover in the event component but no [item] token in the raw text marks an item
        // link from Quark; its hover is kept by reusing the component instead of the plain text.
        boolean isQuarkItemSharing = e.getComponent().toString().contains("show_item") && !e.getMessage().contains("[item]");

        String formatting = Wolfchat.CHAT_FORMAT;
        String timezoneID = Wolfchat.TIMEZONE_ID;
        String timestampFormat = Wolfchat.TIMESTAMP_FORMAT;

        boolean calculateTimestamp = formatting.contains("%timestamp%");
        String timestamp = "";
        DateFormat timestampFormatter = new SimpleDateFormat(timestampFormat);

        ServerPlayer serverPlayer = e.getPlayer();
        // The message is rebuilt from the raw string, so any styling on the event's own component
        // is dropped here.
        Component component = Component.m_130674_(e.getMessage());
        String message = component.getString();
        Component user;
        if (isFTBELoaded) {
            user = serverPlayer.m_5446_();
        }
        else{
            user = new TextComponent(e.getUsername());
        }

        UUID uuid = serverPlayer.m_142081_();
        // "system" in any case uses the JVM's default zone; any other ID goes through
        // TimeZone.getTimeZone, which yields GMT for an unknown ID.
        if(calculateTimestamp && timezoneID.equalsIgnoreCase("system")) {
            timestamp = new SimpleDateFormat(timestampFormat).format(new Date());
        }
        else if(calculateTimestamp) {
            TimeZone timezone = TimeZone.getTimeZone(timezoneID);
            timestampFormatter.setTimeZone(timezone);
            timestamp = timestampFormatter.format(new Date());
        }

        // Color carries across segments: once set, it is applied to every later segment until a
        // literal segment clears it.
        ChatFormatting color = ChatFormatting.RESET;
        Style hoverStyle = Style.f_131099_;
        HoverEvent hoverEvent = null;
        TextComponent chatOutput = new TextComponent("");

        // Example: "%prefix% %username%: %message%" splits into "", "prefix", " ", "username", ":
        // ", "message"; odd and even positions are not told apart, so literal text spelled like a
        // placeholder is also replaced.
        for(String word : formatting.split("%")){
            MutableComponent newMessage = new TextComponent(word);
            if (calculateTimestamp && word.equalsIgnoreCase("timestamp")){
                newMessage = new TextComponent(timestamp);
            } else if (word.equalsIgnoreCase("username")) {
                // The username component itself is appended and may be recolored below, not a
                // copy.
                newMessage = (MutableComponent) user;
            } else if (word.equalsIgnoreCase("vault_level")) {
                if(isVaultHuntersLoaded) {
                    newMessage = new TextComponent(VaultHuntersIntegration.getVaultLevel(e.getPlayer().m_183503_(), uuid));
                }
                else {
                    newMessage = new TextComponent("");
                }
            } else if (word.equalsIgnoreCase("message")) {
                if(isQuarkItemSharing){
                    if (e.getComponent() instanceof TranslatableComponent translatable) {
                        // Takes the second format argument, the message body in the two-argument
                        // chat translation, keeping Quark's hover.
                        newMessage = (MutableComponent) translatable.m_131329_()[1];
                    } else {
                        newMessage = new TextComponent(e.getMessage());
                    }
                }
                else{
                    // String.replace swaps every occurrence of a matched key, including ones
                    // inside longer words.
                    for(String eachWord : message.split(" ")){
                        if(ChatEmoji.chatEmojisMap.containsKey(eachWord)){
                            message = message.replace(eachWord,ChatEmoji.chatEmojisMap.get(eachWord));
                        }
                    }
                    if(message.contains("[item]")) {
                        MutableComponent outputMessage = new TextComponent("");
                        boolean firstMetaStringFound = false;
                        // Splitting on either bracket drops the brackets: "look [item] now" gives
                        // "look ", "item", " now", and "[a]" prints as "a".
                        for (String messageWord : message.split("\\[|\\]")) {
                            // Only the first "item" segment becomes the held item; later ones stay
                            // plain text.
                            if (messageWord.equalsIgnoreCase("item") && !firstMetaStringFound){
                                firstMetaStringFound = true;
                                ItemStack heldItem = serverPlayer.m_21120_(InteractionHand.MAIN_HAND);
                                hoverEvent = new HoverEvent(HoverEvent.Action.f_130832_, new HoverEvent.ItemStackInfo(heldItem));
                                hoverStyle = hoverStyle.m_131144_(hoverEvent);
                                // The shown text gets the hover style first and then the held
                                // stack's own name style.
                                MutableComponent messageComponent = new TextComponent(heldItem.m_41611_().getString()).m_130948_(hoverStyle).m_130948_(heldItem.m_41611_().m_7383_());
                                outputMessage.m_7220_(messageComponent);
                            } else {
                                outputMessage.m_130946_(messageWord);
                            }
                        }
                        newMessage = outputMessage;
                    }
                    else {
                        newMessage = new TextComponent(message);
                    }
                }
            }
            else if (word.equalsIgnoreCase("prefix")) {
                if(isLuckPermsLoaded) {
                    newMessage = new TextComponent(LuckPermsIntegration.getChatPrefix(uuid));
                }
                else {
                    newMessage = new TextComponent("");
                }
            }
            else if (word.equalsIgnoreCase("suffix")) {
                if(isLuckPermsLoaded) {
                    newMessage = new TextComponent(LuckPermsIntegration.getChatSuffix(serverPlayer.m_142081_()));
                }
                else {
                    newMessage = new TextComponent("");
                }
            } else if (word.equalsIgnoreCase("usercolor")) {
                if(isLuckPermsLoaded) {
                    // Color switches emit nothing themselves; without LuckPerms the current color
                    // is left unchanged.
                    color = LuckPermsIntegration.getChatColor(serverPlayer);
                }
                newMessage = new TextComponent("");
            } else if (word.equalsIgnoreCase("groupcolor")) {
                if(isLuckPermsLoaded) {
                    color = LuckPermsIntegration.getGroupColor(serverPlayer.m_142081_());
                }
                newMessage = new TextComponent("");
            } else if (!word.isBlank()) {
                // Literal text that is not a color name clears the current color
                color = ColorUtil.getFormatColorFromStringNullable(word);
                if (color != null){
                    newMessage = new TextComponent("");
                }
            }
            // Also applied to empty segments, which is harmless since they show no text.
            if(color != null) {
                newMessage.m_130940_(color);
            }

            chatOutput.m_7220_(newMessage);
        }

        // Replacing the component lets normal chat delivery show the formatted line when the event
        // is not cancelled below.
        e.setComponent(chatOutput);

        // Reads back the new component, so the embed is built from the formatted line.
        MessageEmbed embed = ForgeMessageUtils.genItemStackEmbedIfAvailable(e.getComponent());

        if(embed != null) {
            JDA jda = JDAUtil.getJDA();
            if (jda != null) {
                String id = ListenerRegistration.vml.getChannel().getID();
                if (id != null) {
                    TextChannel channel = jda.getTextChannelById(id);
                    if (channel != null) {
                        channel.sendMessageEmbeds(embed).queue();
                        // Broadcast is queued through execute rather than sent inside the handler,
                        // and cancelling stops the normal delivery so the line is not shown twice.
                        serverPlayer.f_8924_.execute(() -> MessageFunctions.broadcastMessage(serverPlayer.f_19853_, chatOutput));
                        e.setCanceled(true);
                        return;
                    }
                }
            }
        }

        // A Quark item link is broadcast the same way even when no embed was sent.
        if(isQuarkItemSharing){
            serverPlayer.f_8924_.execute(() -> MessageFunctions.broadcastMessage(serverPlayer.f_19853_, chatOutput));
            e.setCanceled(true);
        }
    }
}

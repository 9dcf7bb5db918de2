/*
 * At the return of ServerPlayer.getTabListDisplayName, rebuilds the name from
 * Wolfchat.TABLIST_FORMAT and, when the rebuild succeeds, replaces the value the game produced.
 * The format is split on % and each part becomes a placeholder value, a color switch or literal
 * text, handed in order to m_7220_ on one output component. The result is stored per player, and
 * that stored value is returned without a rebuild when m_21224_ is true.
 */
package xyz.valvaria.wolfchat.mixin;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.valvaria.wolfchat.Wolfchat;
import xyz.valvaria.wolfchat.events.WolfChatEvent;
import xyz.valvaria.wolfchat.integration.LuckPermsIntegration;
import xyz.valvaria.wolfchat.util.ColorUtil;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerListMixin extends Player {
    /**
     * Holds the last built name; the field lives on each ServerPlayer and is keyed by that
     * player's own UUID, so it holds at most one entry.
     */
    private Map<UUID, MutableComponent> tabListMap = new HashMap<>();

    /**
     * Exists only so the class compiles against Player; Mixin does not copy this constructor into
     * ServerPlayer.
     */
    public ServerPlayerListMixin(Level p_36114_, BlockPos p_36115_, float p_36116_, GameProfile p_36117_) {
        super(p_36114_, p_36115_, p_36116_, p_36117_);
    }



    @Inject(method = "getTabListDisplayName", at = @At("RETURN"), cancellable = true)
    private void onGetTabListDisplayName(CallbackInfoReturnable<TextComponent> cir) {
        UUID basePlayerUUID = this.m_142081_();
        TextComponent baseUsername = (TextComponent) this.m_5446_();

        ChatFormatting usernameColor = ChatFormatting.RESET;

        // Sets the cached name first, so callers receive it when the m_21224_ check below returns
        // early; a successful rebuild overwrites it.
        if(tabListMap.get(basePlayerUUID) != null) {
            cir.setReturnValue((TextComponent) tabListMap.get(basePlayerUUID));
        }

        if (this.m_21224_()) {
            return;
        }

        try {

            // Example: "%prefix%%usercolor%%username%" splits into "", "prefix", "", "usercolor",
            // "", "username"; each empty part adds empty text.
            String[] formatParts = Wolfchat.TABLIST_FORMAT.split("%");

            MutableComponent tabListOutput = new TextComponent("");

            // each part is a placeholder, a color name or plain text
            for (String word : formatParts) {
                MutableComponent newMessage = new TextComponent(word);

                if (word.equalsIgnoreCase("username")) {
                    newMessage = baseUsername;
                } else if (word.equalsIgnoreCase("prefix")) {
                    if(WolfChatEvent.isLuckPermsLoaded)
                        newMessage = new TextComponent(LuckPermsIntegration.getChatPrefix(basePlayerUUID));
                    else
                        newMessage = new TextComponent("");
                } else if (word.equalsIgnoreCase("suffix")) {
                    if(WolfChatEvent.isLuckPermsLoaded)
                        newMessage = new TextComponent(LuckPermsIntegration.getChatSuffix(basePlayerUUID));
                    else
                        newMessage = new TextComponent("");
                } else if(word.equalsIgnoreCase("usercolor")) {
                    if (WolfChatEvent.isLuckPermsLoaded)
                        usernameColor = LuckPermsIntegration.getChatColor(basePlayerUUID);
                    newMessage = new TextComponent("");
                } else if(word.equalsIgnoreCase("groupcolor")) {
                    if (WolfChatEvent.isLuckPermsLoaded)
                        usernameColor = LuckPermsIntegration.getGroupColor(basePlayerUUID);
                    newMessage = new TextComponent("");
                } else if(!word.isBlank()) {
                    // A non-blank part that is not a color name sets usernameColor to null, so it
                    // and every later part skip m_130940_ until another color part appears; color
                    // names themselves add no text.
                    if((usernameColor = ColorUtil.getFormatColorFromStringNullable(word)) != null)
                        newMessage = new TextComponent("");
                }

                if (usernameColor != null)
                    newMessage.m_130940_(usernameColor);

                tabListOutput.m_7220_(newMessage);
            }

            tabListMap.put(basePlayerUUID, tabListOutput);
            cir.setReturnValue((TextComponent) tabListOutput);
        } catch (Exception exception) {
            System.out.println(exception.toString());
        }

    }
}

/*
 * Runs ConsoleServer.start once in the test JVM, then checks static state that start leaves
 * behind, such as the copied config fields and the Discord listeners, along with pure helpers that
 * need no players. It also checks the mixin config resources on the class path, so a mixin class
 * or refmap entry that cannot be found fails here.
 */
package xyz.valvaria.wolfchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import console.ConsoleServer;

import iskallia.vault.core.vault.Modifiers;
import iskallia.vault.core.vault.modifier.VaultModifier;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.network.chat.TextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.valvaria.wolfchat.commands.InVaultCommand;
import xyz.valvaria.wolfchat.config.OptionsHolder;
import xyz.valvaria.wolfchat.discord.ListenerRegistration;
import xyz.valvaria.wolfchat.events.VaultLeaveEvent;
import xyz.valvaria.wolfchat.util.ForgeMessageUtils;

/** The start, run in this JVM, and the rules that need no players. */
class StartTest {
    @BeforeAll
    static void start() throws Exception {
        // Once per class, since start registers mods and handlers into static state.
        ConsoleServer.start();
    }

    @Test
    void startCopiesTheConfigIntoTheFourFields() {
        assertEquals(List.of(OptionsHolder.COMMON.chatFormatting.get(), OptionsHolder.COMMON.timestampFormat.get(),
                        OptionsHolder.COMMON.timeZoneId.get(), OptionsHolder.COMMON.tabListFormat.get()),
                List.of(Wolfchat.CHAT_FORMAT, Wolfchat.TIMESTAMP_FORMAT, Wolfchat.TIMEZONE_ID, Wolfchat.TABLIST_FORMAT));
    }

    @Test
    void botStartAddsBothListeners() {
        // Order matters: vml is registered before modChatListener.
        assertEquals(List.of(ListenerRegistration.vml, ListenerRegistration.modChatListener), ConsoleServer.DISCORD.listeners);
    }

    @Test
    void configStringIsFoundByCategoryAndKey() {
        // The default format, returned while no config line has changed it.
        assertEquals("<%groupcolor%%prefix% %usercolor%%username%%reset%> %message%",
                OptionsHolder.getConfigString("Message Format", "format"));
    }

    @Test
    void objectiveKeysGetTheirNames() {
        // An unknown key, "" and null all give "", while "empty" gives Architect.
        assertEquals(List.of("Hunt the Guardians", "Brazier", "Architect", "", "Scavenger", ""),
                List.of(VaultLeaveEvent.getVaultObjective("boss"), VaultLeaveEvent.getVaultObjective("monolith"),
                        VaultLeaveEvent.getVaultObjective("empty"), VaultLeaveEvent.getVaultObjective(""),
                        VaultLeaveEvent.getVaultObjective("scavenger"), VaultLeaveEvent.getVaultObjective(null)));
    }

    @Test
    void vaultModifiersAreJoinedBySpaces() {
        assertEquals("Rich Plentiful", InVaultCommand.getVaultModifiers(
                new Modifiers(List.of(new VaultModifier("Rich"), new VaultModifier("Plentiful")))).getString());
        // No modifiers join to an empty string.
        assertEquals("", InVaultCommand.getVaultModifiers(new Modifiers(List.of())).getString());
    }

    @Test
    void lineWithoutItemGivesNoEmbed() {
        // Neither the root nor its sibling has a show_item hover, so the search returns null.
        assertNull(ForgeMessageUtils.genItemStackEmbedIfAvailable(new TextComponent("a ").m_130946_("b")));
    }

    @Test
    void mixinConfigListsTheThreeMixinsAndMapsTheTabListTarget() throws Exception {
        JsonObject config = json("/wolfchat.mixins.json");
        String mixinPackage = config.get("package").getAsString();
        JsonArray mixins = config.getAsJsonArray("mixins");
        assertEquals(3, mixins.size());
        for (int i = 0; i < mixins.size(); i++) {
            // Throws if a listed mixin class cannot be loaded from the package.
            Class.forName(mixinPackage + "." + mixins.get(i).getAsString());
        }
        JsonObject refmap = json("/" + config.get("refmap").getAsString()).getAsJsonObject("mappings");
        // The tab-list target maps to ServerPlayer's m_8957_, the same call the console's tab line
        // prints.
        assertEquals("Lnet/minecraft/server/level/ServerPlayer;m_8957_()Lnet/minecraft/network/chat/Component;",
                refmap.getAsJsonObject("xyz/valvaria/wolfchat/mixin/ServerPlayerListMixin").get("getTabListDisplayName").getAsString());
    }

    private static JsonObject json(String resource) {
        return new JsonParser().parse(new InputStreamReader(StartTest.class.getResourceAsStream(resource))).getAsJsonObject();
    }
}

/*
 * Each test starts a new ConsoleServer process, writes its lines to standard input, closes it and
 * compares what the process printed. Because every run is a new process, no state carries over
 * between tests. Indices into the output skip lines that other steps print, such as Discord posts
 * or a reload confirmation.
 */
package xyz.valvaria.wolfchat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Each job, driven through the console example as a player would, reading what the server prints. */
class ExampleTest {
    private static List<String> run(String... lines) throws Exception {
        // Same Java binary and class path as the test JVM, with standard error folded into the
        // output.
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "console.ConsoleServer").redirectErrorStream(true).start();
        // Closing the stream ends ConsoleServer's read loop, so the process exits on its own.
        try (OutputStream in = server.getOutputStream()) {
            in.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        }
        // Reads until the process closes its output; split drops the empty piece after a trailing
        // newline.
        List<String> out = List.of(new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n"));
        server.waitFor();
        // The first printed line is dropped, so index 0 is the line after it.
        return out.subList(1, out.size());
    }

    @Test
    void chatLineFillsEveryPlaceholder() throws Exception {
        // Bob needs op=2 to reload, so his confirmation comes first. Traced: groupcolor gold gives
        // §6, then [Admin], usercolor red gives §c, the nickname Ally, the suffix !, and level 42.
        assertEquals(List.of("[to Bob] Reloaded config!", "[to Alice] §6[Admin] §cAlly!§r (42): hi ♥ ☺",
                "[to Bob] §6[Admin] §cAlly!§r (42): hi ♥ ☺"),
                run("join Alice nick=Ally prefix=[Admin] suffix=! usercolor=red groupcolor=gold level=42", "join Bob op=2",
                        "config format %groupcolor%%prefix% %usercolor%%username%%suffix% (%vault_level%): %message%",
                        "say Bob /wolfchat reload", "say Alice hi [heart] [smile]"));
    }

    @Test
    void colourWordsColourWhatFollowsUntilPlainTextAndTheZoneIsApplied() throws Exception {
        // Index 1 skips the reload line; %gold% colours Alice up to a §r before " b", and format z
        // in Tokyo gives JST.
        List<String> out = run("join Alice op=2", "config format a %gold%%username% b %timestamp%: %message%",
                "config timestampFormat z", "config timezoneID Asia/Tokyo", "say Alice /wolfchat reload", "say Alice hi");
        assertEquals("[to Alice] a §6Alice§r b JST: hi", out.get(1));
    }

    @Test
    void teamColourIsTakenOnlyFromThePlayersOwnTeam() throws Exception {
        // Each say prints one line per player in join order, so indices 2 and 5 are Carol's
        // copies. Alice's team red wins over her green, and Bob has no team, so yellow applies.
        List<String> out = run("join Alice team=Velara:red usercolor=green", "join Bob usercolor=yellow",
                "join Carol team=Idona:blue", "say Alice a", "say Bob b");
        assertEquals(List.of("[to Carol] < §cAlice§r> a", "[to Carol] < §eBob§r> b"), List.of(out.get(2), out.get(5)));
    }

    @Test
    void itemInChatGoesToDiscordAndIsBroadcastOnce() throws Exception {
        // The Discord embed comes before the broadcast, and each player receives the line exactly
        // once.
        assertEquals(List.of("[discord #chat] embed: Diamond Sword", "[to Alice] < Alice> look Diamond Sword",
                "[to Bob] < Alice> look Diamond Sword"),
                run("join Alice", "join Bob", "hold Alice Diamond Sword", "say Alice look [item]"));
    }

    @Test
    void sharedItemHoverIsBroadcastDirectly() throws Exception {
        // Only Alice joined, so a single chat line follows the embed.
        assertEquals(List.of("[discord #chat] embed: Diamond Sword", "[to Alice] < Alice> look [Diamond Sword]"),
                run("join Alice", "hold Alice Diamond Sword", "share Alice look"));
    }

    @Test
    void tabListNameShowsDifficultyLevelNameAndVault() throws Exception {
        List<String> out = run("join Alice level=40 uncapped=45 difficulty=hard usercolor=aqua", "tab Alice",
                "vault Alice scavenger", "tab Alice");
        // Index 1 is the vault-entry post. H comes from hard difficulty and 45 from uncapped; "
        // (Vault)" is added inside a vault.
        assertEquals(List.of("[tab Alice] §aH§r §e45§r [] §bAlice", "[tab Alice] §aH§r §e45§r [] §bAlice§8 (Vault)"),
                List.of(out.get(0), out.get(2)));
    }

    @Test
    void whoisFindsNicknamesAndNames() throws Exception {
        assertEquals(List.of("[to Alice] The player's original username is: §6Bob", "[to Alice] The player does not have a nickname.",
                "[to Alice] Could not find a player with that username. "),
                run("join Alice", "join Bob nick=Bobby", "say Alice /whois Bobby", "say Alice /whois Alice", "say Alice /whois Nobody"));
    }

    @Test
    void reloadNeedsPermissionTwo() throws Exception {
        // Pat has level 0, so the reload fails and x still uses the old format; after Olga's
        // reload, y uses the new one.
        assertEquals(List.of("[to Pat] §cUnknown or incomplete command, see below for error", "[to Olga] < Pat> x",
                "[to Pat] < Pat> x", "[to Olga] Reloaded config!", "[to Olga] Pat: y", "[to Pat] Pat: y"),
                run("join Olga op=2", "join Pat", "config format %username%: %message%", "say Pat /wolfchat reload",
                        "say Pat x", "say Olga /wolfchat reload", "say Pat y"));
    }

    @Test
    void msgWhispersToTheTarget() throws Exception {
        // Alice has no colour, so her name is wrapped in §r.
        assertEquals(List.of("[to Bob] §rAlice§r whispers to you: hello", "[to Alice] You whisper to §cBobby§r: hello",
                "[to Alice] §cNo player was found"),
                run("join Alice", "join Bob nick=Bobby usercolor=red", "say Alice /msg Bob hello", "say Alice /msg Nobody hi"));
    }

    @Test
    void replyGoesToTheLastPartner() throws Exception {
        List<String> out = run("join Alice", "join Bob", "join Carol", "say Alice /msg Bob hello", "say Bob /r hi back",
                "say Carol /r anyone");
        // subList(2, 5) skips the two lines of Alice's first whisper.
        assertEquals(List.of("[to Alice] §rBob§r whispers to you: hi back", "[to Bob] You whisper to §rAlice§r: hi back",
                "[to Carol] You have nobody to reply to."), out.subList(2, 5));
    }

    @Test
    void invaultListsPlayersInVaults() throws Exception {
        List<String> out = run("join Alice", "join Bob", "say Bob /invault", "vault Alice scavenger Rich Plentiful", "say Bob /invault");
        // Index 1 is the Discord post for entering the vault.
        assertEquals(List.of("[to Bob] Nobody is in a vault.", "[to Bob] Alice is in a Rich Plentiful Scavenger vault."),
                List.of(out.get(0), out.get(2)));
    }

    @Test
    void vaultstatsTellsTheLevel() throws Exception {
        assertEquals(List.of("[to Bob] Alice's vault level is §642", "[to Bob] §cNo player was found"),
                run("join Alice level=42", "join Bob", "say Bob /vaultstats Alice", "say Bob /vaultstats Nobody"));
    }

    @Test
    void enteringAVaultIsPosted() throws Exception {
        assertEquals(List.of("[discord #chat] **Alice** has entered a Rich Plentiful Scavenger vault!",
                "[discord #chat] **Bob** has entered a Hunt the Guardians vault!"),
                run("join Alice", "join Bob", "vault Alice scavenger Rich Plentiful", "vault Bob boss"));
    }

    @Test
    void deathIsPostedOnlyInAVault() throws Exception {
        // The first death, outside a vault, prints nothing.
        assertEquals(List.of("[discord #chat] **Alice** has entered a Scavenger vault!", "[discord #chat] **Alice** was defeated!"),
                run("join Alice", "die Alice", "vault Alice scavenger", "die Alice"));
    }

    @Test
    void leavingAVaultIsPostedByHowItEnded() throws Exception {
        List<String> out = run("join A", "join B", "join C", "vault A scavenger", "vault B boss", "vault C monolith",
                "leave A completed", "leave B bailed", "leave C failed");
        // subList(3, 6) skips the three entry posts; completed, bailed and failed map to
        // completed, survived and was defeated in.
        assertEquals(List.of("[discord #chat] **A** completed a Scavenger Vault!", "[discord #chat] **B** survived a Hunt the Guardians Vault!",
                "[discord #chat] **C** was defeated in a Brazier Vault!"), out.subList(3, 6));
    }

    @Test
    void gameModeChangeGoesToTheModChannelExceptForAdmins() throws Exception {
        // Carol's admin tag keeps her change off Discord; Bob starts from SURVIVAL.
        assertEquals(List.of("[discord #1234] **Bob** changed from gamemode **SURVIVAL** to **CREATIVE**"),
                run("join Bob", "join Carol tag=admin", "config modChannelID 1234", "gamemode Bob creative", "gamemode Carol creative"));
    }
}

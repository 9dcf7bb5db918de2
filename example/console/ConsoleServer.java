// The server's part for the console example: loads the mods as Forge does, then plays the lines it reads.
package console;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.ftb.mods.ftbessentials.util.FTBEPlayerData;

import io.github.lightman314.lightmansdiscord.LDIConfig;
import io.github.lightman314.lightmansdiscord.events.JDAInitializedEvent;
import io.github.lightman314.lightmansdiscord.proxy.Proxy;

import iskallia.vault.core.vault.Modifiers;
import iskallia.vault.core.vault.Vault;
import iskallia.vault.core.vault.modifier.VaultModifier;
import iskallia.vault.core.vault.objective.Objectives;
import iskallia.vault.core.vault.player.Completion;
import iskallia.vault.core.vault.stat.StatsCollector;
import iskallia.vault.event.event.VaultLeaveEvent;
import iskallia.vault.world.VaultDifficulty;
import iskallia.vault.world.data.PlayerVaultStatsData;
import iskallia.vault.world.data.ServerVaults;
import iskallia.vault.world.data.WorldSettings;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.luckperms.standin.LuckPermsMod;
import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.BaseComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.valvaria.wolfchat.Wolfchat;
import xyz.valvaria.wolfchat.config.OptionsHolder;
import xyz.valvaria.wolfchat.discord.ListenerRegistration;
import xyz.valvaria.wolfchat.discord.VaultMessageListener;
import xyz.valvaria.wolfchat.events.WolfChatEvent;

/**
 * One process plays one server: each static field lives for the whole run, and each input line
 * reads or changes this shared state, so a line sees what all earlier lines did.
 */
public class ConsoleServer {
    static final MinecraftServer SERVER = new MinecraftServer();
    /**
     * Players join here and come back here when they leave a vault; the vault line gives each
     * vault its own new level instead.
     */
    static final ServerLevel OVERWORLD = new ServerLevel(SERVER);
    static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    public static final Proxy DISCORD = new Proxy();
    /**
     * Operator levels by account name, filled by join's op setting and read by say; a name never
     * given one runs commands at level 0.
     */
    private static final Map<String, Integer> permissionLevels = new HashMap<>();
    /**
     * Game modes by account name; a name with no entry counts as SURVIVAL, which is where gamemode
     * starts from.
     */
    private static final Map<String, GameType> gameModes = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Autoflush and UTF-8, so section signs and symbols such as ♥ reach a reading process as
        // UTF-8 bytes, one line at a time.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads until end of input, so closing standard input ends the run.
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                try {
                    // At most three parts: the verb, a name, and the rest with its spaces kept,
                    // e.g. "say Alice hi there" gives [say, Alice, hi there]. A line that throws
                    // prints its exception, and the loop goes on with the next line.
                    play(line.trim().split(" ", 3));
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }
    }

    /** What Forge and the other mods do when the server starts. */
    public static void start() throws ReflectiveOperationException {
        ModList.get().load("wolfchat", "luckperms", "ftbessentials", "the_vault", "lightmansdiscord");
        LuckPermsMod.enable();
        // The tests' Discord lines show up under #chat because of this channel name.
        LDIConfig.SERVER.chatChannel.set("chat");
        // The mod is built before common setup is posted, because its constructor registers the
        // handler that copies the config into Wolfchat's static fields.
        new Wolfchat();
        // Registered as classes, so only their static handlers subscribe.
        for (Class<?> subscriber : List.of(WolfChatEvent.class, ListenerRegistration.class,
                xyz.valvaria.wolfchat.events.RegisterCommandsEvent.class, VaultMessageListener.class)) {
            MinecraftForge.EVENT_BUS.register(subscriber);
        }
        // Posted after every registration above, so those handlers receive it.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        // Fills COMMANDS, so no slash command works before start has run.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
        // Posted last, once the handlers are on the bus; StartTest expects two listeners on
        // DISCORD after it.
        MinecraftForge.EVENT_BUS.post(new JDAInitializedEvent(DISCORD));
    }

    private static void play(String[] words) {
        // A two-word line gets an empty rest.
        String rest = words.length > 2 ? words[2] : "";
        if (words[0].equals("config")) {
            // Every key is looked up under the Message Format category. A new value reaches
            // Wolfchat's copied fields only after /wolfchat reload or a new start.
            ForgeConfigSpec.ConfigValue<String> value = OptionsHolder.COMMON_SPEC.getValues().get(List.of("Message Format", words[1]));
            value.set(rest);
            return;
        }
        if (words[0].equals("join")) {
            // An empty rest gives no settings, because "".split(" ") would give one empty setting
            // with no '='.
            join(words[1], rest.isEmpty() ? new String[0] : rest.split(" "));
            return;
        }
        // Every other verb acts on an already joined player, named by the second word.
        ServerPlayer player = SERVER.m_6846_().m_11255_(words[1]);
        switch (words[0]) {
            case "say" -> say(player, rest);
            case "hold" -> player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(rest));
            case "share" -> {
                ItemStack item = player.m_21120_(InteractionHand.MAIN_HAND);
                // The shown text is the item's name in brackets, with a show_item hover that holds
                // the stack.
                Component shown = new TextComponent("[" + item.m_41611_().getString() + "]").m_130948_(
                        Style.f_131099_.m_131144_(new HoverEvent(HoverEvent.Action.f_130832_, new HoverEvent.ItemStackInfo(item))));
                // The raw message is just the rest, while the body carries the hover, e.g. "share
                // Alice look" shows "look [Diamond Sword]".
                chat(player, rest, new TextComponent(rest + " ").m_7220_(shown));
            }
            case "vault" -> {
                // The first word is the objective key and any further words are modifier names,
                // e.g. "scavenger Rich Plentiful".
                String[] parts = rest.split(" ");
                // Each vault gets a new level, so ServerVaults finds this vault through the
                // player's level.
                ServerLevel level = new ServerLevel(SERVER);
                ServerVaults.add(level, new Vault()
                        .set(Vault.MODIFIERS, new Modifiers(Arrays.stream(parts).skip(1).map(VaultModifier::new).toList()))
                        .set(Vault.OBJECTIVES, new Objectives().set(Objectives.KEY, parts[0]))
                        .set(Vault.STATS, new StatsCollector()));
                // The player moves into the vault before the event, so the handlers see the new
                // level.
                player.f_19853_ = level;
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
            }
            // Posted wherever the player is; the handlers decide whether it counts.
            case "die" -> MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
            case "leave" -> {
                // Throws when the player is not in a vault, and main prints that error.
                Vault vault = ServerVaults.get(player.f_19853_).orElseThrow();
                // The completion, e.g. "completed" becoming COMPLETED, is set before the event so
                // the handler can read how the run ended.
                vault.get(Vault.STATS).get(player.m_142081_()).setCompletion(Completion.valueOf(rest.toUpperCase()));
                MinecraftForge.EVENT_BUS.post(new VaultLeaveEvent(player, vault));
                // The player returns to the overworld only after the event, so the handlers still
                // see the vault's level.
                player.f_19853_ = OVERWORLD;
            }
            case "gamemode" -> {
                GameType mode = GameType.valueOf(rest.toUpperCase());
                GameType current = gameModes.getOrDefault(player.m_7755_().getString(), GameType.SURVIVAL);
                // No event is posted when the mode is unchanged. post returns true when a handler
                // cancels, and then the old mode stays.
                if (mode != current && !MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangeGameModeEvent(player, current, mode))) {
                    gameModes.put(player.m_7755_().getString(), mode);
                }
            }
            case "tab" -> System.out.println("[tab " + words[1] + "] " + BaseComponent.coloured(player.m_8957_()));
        }
    }

    private static void join(String name, String[] settings) {
        // Derived from the name alone, so the same name gets the same id on every run.
        UUID id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        ServerPlayer player = new ServerPlayer(SERVER, OVERWORLD, new GameProfile(id, name));
        SERVER.m_6846_().m_11314_().add(player);
        Map<String, String> meta = new HashMap<>();
        // The map is stored first and filled below; it is the same object, so the later puts are
        // seen through USERS.
        LuckPermsMod.USERS.put(id, meta);
        int level = 0;
        Integer uncapped = null;
        // Each setting is key=value. A setting without '=' makes substring throw, unknown keys are
        // ignored, and for a repeated key the last value wins.
        for (String setting : settings) {
            String key = setting.substring(0, setting.indexOf('='));
            String value = setting.substring(setting.indexOf('=') + 1);
            switch (key) {
                case "nick" -> FTBEPlayerData.get(player).nick = value;
                case "prefix", "suffix" -> meta.put(key, value);
                // Colours are stored with a wolfchat- prefix, e.g. usercolor=red is stored as
                // wolfchat-usercolor.
                case "usercolor", "groupcolor" -> meta.put("wolfchat-" + key, value);
                case "team" -> {
                    // The value is name:colour, e.g. Velara:red gives the team Velara with the
                    // colour RED.
                    PlayerTeam team = SERVER.m_129896_().m_83492_(value.split(":")[0]);
                    team.m_83351_(ChatFormatting.valueOf(value.split(":")[1].toUpperCase()));
                    SERVER.m_129896_().m_6546_(name, team);
                }
                case "level" -> level = Integer.parseInt(value);
                case "uncapped" -> uncapped = Integer.parseInt(value);
                case "difficulty" -> WorldSettings.get(OVERWORLD).setPlayerDifficulty(id, VaultDifficulty.valueOf(value.toUpperCase()));
                case "tag" -> player.m_19880_().add(value);
                case "op" -> permissionLevels.put(name, Integer.parseInt(value));
            }
        }
        // Without uncapped, both levels equal level, e.g. level=42 gives 42 and 42; with no level
        // setting, both are 0.
        PlayerVaultStatsData.get(OVERWORLD).getVaultStats(id).setVaultLevel(level, uncapped == null ? level : uncapped);
    }

    /** A line that starts with "/" is a command; anything else is chat. */
    private static void say(ServerPlayer player, String text) {
        if (!text.startsWith("/")) {
            chat(player, text, new TextComponent(text));
            return;
        }
        int level = permissionLevels.getOrDefault(player.m_7755_().getString(), 0);
        try {
            // The leading slash is dropped. A syntax error goes back to the player in red rather
            // than ending the line.
            COMMANDS.execute(text.substring(1), new CommandSourceStack(player, SERVER, level));
        } catch (CommandSyntaxException e) {
            player.m_6352_(new TextComponent(e.getMessage()).m_130940_(ChatFormatting.RED), Util.f_137441_);
        }
    }

    /** The game's chat: the event may change or cancel the line; what is left goes to every player. */
    private static void chat(ServerPlayer player, String message, Component body) {
        // Handlers may replace the component, so the receivers get event.getComponent() rather
        // than this one.
        ServerChatEvent event = new ServerChatEvent(player, message,
                new TranslatableComponent("chat.type.text", player.m_5446_(), body));
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            // Receivers come in join order, which sets the order of the output lines.
            for (ServerPlayer receiver : SERVER.m_6846_().m_11314_()) {
                receiver.m_6352_(event.getComponent(), player.m_142081_());
            }
        }
    }
}

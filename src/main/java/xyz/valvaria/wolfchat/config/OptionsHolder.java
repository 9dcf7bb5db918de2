/*
 * Builds the mod's Forge config spec once, in a static initializer, and exposes its typed entries
 * through COMMON. Every entry sits under the "Message Format" category, and the push and pop in
 * the Common constructor set the path each key is stored under. Callers either read a ConfigValue
 * directly or look one up by category and key through getConfigString.
 */
package xyz.valvaria.wolfchat.config;

import java.util.Arrays;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

import org.apache.commons.lang3.tuple.Pair;

public class OptionsHolder {
    public static final Common COMMON;

    static {
        // configure builds Common against the builder and returns it paired with the finished
        // spec. COMMON_SPEC is declared further down with no initializer, so assigning it here is
        // legal, but reading it here would not compile.
        Pair<Common, ForgeConfigSpec> commonSpecPair = new ForgeConfigSpec.Builder().configure(Common::new);
        COMMON = commonSpecPair.getLeft();
        COMMON_SPEC = commonSpecPair.getRight();
    }

    public static class Common {
        private static final String defaultChatFormatting = "<%groupcolor%%prefix% %usercolor%%username%%reset%> %message%";
        /**
         * The entry's own comment tells users that this value means the machine's own time zone.
         */
        private static final String defaultTimeZoneId = "system";
        private static final String defaultTimestampFormat = "h:mm a";

        public final ConfigValue<String> chatFormatting;
        public final ConfigValue<String> timeZoneId;
        public final ConfigValue<String> timestampFormat;
        public final ConfigValue<String> tabListFormat;
        public final ConfigValue<String> modChannelID;

        public Common(ForgeConfigSpec.Builder builder) {
            // push must pair with the pop at the end. Every define between them lands under this
            // category, for example at the key path ["Message Format", "format"].
            builder.push("Message Format");
            this.chatFormatting = builder
                    .comment("Chat Formatting")
                    .define("format", defaultChatFormatting);
            this.timeZoneId = builder
                    .comment("You can change the time zone used if your server is in a different time zone than you using an ID such as America/Chicago. Otherwise, leave this as default to use your machine's TZ.")
                    .define("timezoneID", defaultTimeZoneId);
            this.timestampFormat = builder
                    .comment("Adjust how the timestamp is displayed.")
                    .define("timestampFormat", defaultTimestampFormat);
            this.tabListFormat = builder
                    .comment("Adjust how the tab list is displayed.")
                    .define("tabListFormat", "%gray%[%groupcolor%%prefix%%gray%] %usercolor%%username%");
            this.modChannelID = builder
                    .comment("The ID of the Discord channel that gets game-mode change notices.")
                    .define("modChannelID", "");
            builder.pop();
        }
    }

    public static String getConfigString(String categoryName, String keyName) {
        // The list must match the pushed category and the key exactly. For example, ("Message
        // Format", "timestampFormat") yields the current timestamp pattern, while a pair that
        // names no entry leaves entry null.
        ConfigValue<String> entry = COMMON_SPEC.getValues().get(Arrays.asList(categoryName, keyName));
        return entry.get();
    }

    public static final ForgeConfigSpec COMMON_SPEC;
}

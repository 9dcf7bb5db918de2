// Stand-in for Lightman's Discord Integration config: the chat channel's ID.
package io.github.lightman314.lightmansdiscord;

import net.minecraftforge.common.ForgeConfigSpec;

public class LDIConfig {
    public static final Server SERVER = new Server();

    public static class Server {
        public final ForgeConfigSpec.ConfigValue<String> chatChannel = new ForgeConfigSpec.Builder().define("chatChannel", "");
    }
}

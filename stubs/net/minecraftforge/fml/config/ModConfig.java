// Stand-in for Forge's mod config kinds.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        /**
         * Only COMMON here; Forge also has CLIENT and SERVER.
         */
        COMMON
    }
}

// Stand-in for Forge's sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
    /**
     * Only DEDICATED_SERVER here; Forge's Dist also has CLIENT.
     */
    DEDICATED_SERVER
}

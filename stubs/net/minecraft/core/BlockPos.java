// Stand-in for the game's block position, only named by Player's constructor.
package net.minecraft.core;

public class BlockPos {
}

// Stand-in for the game's block-digging packet action (obfuscated od), for building and running the client without the game.
package net.minecraft;

public enum od {
	START_DESTROY_BLOCK
}

// Stand-in for the game's chat click event action (obfuscated net.minecraft.zc, not the font renderer), for building and running the client without the game.
package net.minecraft;

public enum zc {
	RUN_COMMAND
}

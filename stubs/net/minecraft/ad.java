// Stand-in for the game's chat hover event action (obfuscated ad), for building and running the client without the game.
package net.minecraft;

public enum ad {
	SHOW_TEXT
}

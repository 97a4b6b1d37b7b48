// Stand-in for the game's client-status packet state (obfuscated qd), for building and running the client without the game.
package net.minecraft;

public enum qd {
	PERFORM_RESPAWN
}

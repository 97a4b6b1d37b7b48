// Stand-in for the game's use-entity packet action (obfuscated nd), for building and running the client without the game.
package net.minecraft;

public enum nd {
	ATTACK
}

// Stand-in for the game's other-player entity (obfuscated kx), a player kind (px), for building and running the client without the game.
package net.minecraft;

public class kx extends px {
	public kx(String name) {
		super(name);
	}
}

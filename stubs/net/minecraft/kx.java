// Stand-in for the game's other-player entity (obfuscated kx), for building and running the client without the game.
package net.minecraft;

public class kx extends nv {
	public kx(String name) {
		super(name);
	}
}

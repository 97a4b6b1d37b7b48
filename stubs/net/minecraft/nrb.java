// Stand-in for the game's resource location (obfuscated nrb), for building and running the client without the game.
package net.minecraft;

public class nrb {
	private final String path;

	public nrb(String path) {
		this.path = path;
	}
}

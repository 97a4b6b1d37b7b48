// Stand-in for the game's outgoing text packet (obfuscated zcb), for building and running the client without the game.
package net.minecraft;

public class zcb implements dcb {
	private final String text;

	public zcb(String text) {
		this.text = text;
	}
}

// Stand-in for the game's outgoing tab-complete packet (obfuscated sdb), for building and running the client without the game.
package net.minecraft;

public class sdb implements dcb {
	private final String message;

	public sdb(String message) {
		this.message = message;
	}

	// message
	public String a() {
		return message;
	}
}

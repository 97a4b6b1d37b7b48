// Stand-in for the game's client-status packet (obfuscated udb), for building and running the client without the game.
package net.minecraft;

public class udb implements dcb {
	private final qd state;

	public udb(qd state) {
		this.state = state;
	}
}

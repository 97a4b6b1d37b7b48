// Stand-in for the game's outgoing player-abilities packet (obfuscated rdb), for building and running the client without the game.
package net.minecraft;

public class rdb implements dcb {
	private boolean flying;

	public rdb(boolean flying) {
		this.flying = flying;
	}

	// set flying
	public void b(boolean flying) {
		this.flying = flying;
	}
}

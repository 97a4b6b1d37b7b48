// Stand-in for the game's tile entity (obfuscated znb), for building and running the client without the game.
package net.minecraft;

public class znb {
	private final csb pos;

	public znb(csb pos) {
		this.pos = pos;
	}

	// position
	public csb f() {
		return pos;
	}
}

// Stand-in for the game's block-digging packet (obfuscated fdb), for building and running the client without the game.
package net.minecraft;

public class fdb implements dcb {
	private final od action;
	private final csb pos;

	public fdb(od action, csb pos) {
		this.action = action;
		this.pos = pos;
	}

	// position
	public csb a() {
		return pos;
	}

	// action
	public od c() {
		return action;
	}
}

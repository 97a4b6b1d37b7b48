// Stand-in for the game's chest tile entity (obfuscated mob), for building and running the client without the game.
package net.minecraft;

public class mob extends znb {
	private final gf block;
	// adjacent chests, or null
	public mob o, p, q, r;

	public mob(csb pos, gf block) {
		super(pos);
		this.block = block;
	}

	// block type
	public gf g() {
		return block;
	}
}

// Stand-in for the game's sign tile entity (obfuscated uob), for building and running the client without the game.
package net.minecraft;

public class uob extends znb {
	// the sign's lines
	public final jqb[] k = {new ppb(""), new ppb(""), new ppb(""), new ppb("")};

	public uob(csb pos) {
		super(pos);
	}
}

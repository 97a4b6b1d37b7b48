// Stand-in for the game's ender chest tile entity (obfuscated hob), for building and running the client without the game.
package net.minecraft;

public class hob extends znb {
	public hob(csb pos) {
		super(pos);
	}
}

// Stand-in for the game's options screen (obfuscated qe): empty, Escape leaves it.
package net.minecraft.client;

public class qe extends xd {
	public qe(xd parent, r0 settings) {
	}
}

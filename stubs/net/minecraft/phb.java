// Stand-in for the game's potion type (obfuscated phb), for building and running the client without the game.
package net.minecraft;

public class phb {
	// haste
	public static final phb f = new phb(3);
	// mining fatigue
	public static final phb g = new phb(4);
	// night vision
	public static final phb s = new phb(16);

	// id
	public final int I;

	public phb(int id) {
		this.I = id;
	}
}

// Stand-in for the game's Entity (obfuscated nv), for building and running the client without the game.
package net.minecraft;

public class nv {
	// the obfuscator's opaque-predicate flag, read and toggled by the client
	public static boolean vb;

	protected String name;

	public nv() {
		this("");
	}

	public nv(String name) {
		this.name = name;
	}

	// name
	public String a() {
		return name;
	}

	// the item in hand, or null; nothing is held unless a subclass has an inventory
	public v9 getHeldItem() {
		return null;
	}
}

// Stand-in for the game's item list (obfuscated v4), for building and running the client without the game.
package net.minecraft;

public class v4 {
	// water bucket
	public static final m6 xb = new m6("Water Bucket", null, 1.0F);
	// lava bucket
	public static final m6 yb = new m6("Lava Bucket", null, 1.0F);
	public static final m6 pickaxe = new m6("Pickaxe", hn.rock, 6.0F);
}

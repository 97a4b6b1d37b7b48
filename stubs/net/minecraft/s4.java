// Stand-in for the game's block list (obfuscated s4), for building and running the client without the game.
package net.minecraft;

public class s4 {
	public static final gf c = new gf(hn.rock, 1.5F, true);
	public static final gf d = new gf(hn.ground, 0.5F, true);
	// water, still and flowing
	public static final gf i = new gf(hn.h, 100.0F, false);
	public static final gf j = new gf(hn.h, 100.0F, false);
	// lava, still and flowing
	public static final gf k = new gf(hn.lava, 100.0F, false);
	public static final gf l = new gf(hn.lava, 100.0F, false);
	public static final gf chest = new gf(hn.wood, 2.5F, true);
	// trapped chest
	public static final gf gd = new gf(hn.wood, 2.5F, true);
}

// Stand-in for the game's block list (obfuscated s4), for building and running the client without the game.
package net.minecraft;

public class s4 {
	public static final gf c = new gf("Stone", hn.rock, 1.5F, true);
	public static final gf d = new gf("Dirt", hn.ground, 0.5F, true);
	// water, still and flowing
	public static final gf i = new gf("Water", hn.h, 100.0F, false);
	public static final gf j = new gf("Water", hn.h, 100.0F, false);
	// lava, still and flowing
	public static final gf k = new gf("Lava", hn.lava, 100.0F, false);
	public static final gf l = new gf("Lava", hn.lava, 100.0F, false);
	public static final gf chest = new gf("Chest", hn.wood, 2.5F, true);
	// trapped chest
	public static final gf gd = new gf("Trapped Chest", hn.wood, 2.5F, true);
}

// Stand-in for the game's enchantment helper (obfuscated fv), for building and running the client without the game.
package net.minecraft;

public class fv {
	public static final int EFFICIENCY = 32;
	public static final int AQUA_AFFINITY = 6;

	private static int level(nv entity, int enchantment) {
		v9 held = entity.getHeldItem();
		return held == null ? 0 : held.enchantments.getOrDefault(enchantment, 0);
	}

	// efficiency level of the held item
	public static int c(nv entity) {
		return level(entity, EFFICIENCY);
	}

	// aqua affinity on the held item
	public static boolean i(nv entity) {
		return level(entity, AQUA_AFFINITY) > 0;
	}
}

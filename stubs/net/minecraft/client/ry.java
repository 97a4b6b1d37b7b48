// Stand-in for the game's translation lookup (obfuscated ry): with no language files, a key translates to itself.
package net.minecraft.client;

public class ry {
	public static String a(String key, Object... args) {
		return key;
	}
}

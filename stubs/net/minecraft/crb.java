// Stand-in for the game's math helper (obfuscated crb), for building and running the client without the game.
package net.minecraft;

public class crb {
	// sine
	public static float a(float value) {
		return (float) Math.sin(value);
	}

	// absolute value
	public static float e(float value) {
		return Math.abs(value);
	}

	// ceiling
	public static int f(float value) {
		return (int) Math.ceil(value);
	}
}

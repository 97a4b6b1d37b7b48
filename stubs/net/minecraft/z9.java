// Stand-in for the game's crafting recipe (obfuscated z9), for building and running the client without the game.
package net.minecraft;

public class z9 {
	private final v9 output;

	public z9(v9 output) {
		this.output = output;
	}

	// recipe output
	public v9 b() {
		return output;
	}
}

// Stand-in for the game's block material (obfuscated hn), for building and running the client without the game.
package net.minecraft;

public class hn {
	// water
	public static final hn h = new hn(true);
	public static final hn lava = new hn(true);
	public static final hn rock = new hn(false);
	public static final hn ground = new hn(true);
	public static final hn wood = new hn(true);

	private final boolean toolNotRequired;

	public hn(boolean toolNotRequired) {
		this.toolNotRequired = toolNotRequired;
	}

	// is tool not required to harvest
	public boolean l() {
		return toolNotRequired;
	}
}

// Stand-in for the game's potion effect (obfuscated uhb), for building and running the client without the game.
package net.minecraft;

public class uhb {
	private final int id;
	private final int duration;
	private final int amplifier;
	private boolean durationMax;

	public uhb(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int getId() {
		return id;
	}

	// set duration max
	public void b(boolean durationMax) {
		this.durationMax = durationMax;
	}

	// amplifier
	public int c() {
		return amplifier;
	}
}

// Stand-in for the game's timer: 20 ticks a second times the speed, and the part of a tick gone.
package net.minecraft.client;

public class Timer {
	// speed
	public float e = 1.0F;
	public float partialTicks;
	private long last = System.nanoTime();

	// ticks to run since the last call, at most 10
	int advance() {
		long now = System.nanoTime();
		partialTicks += (now - last) / 5.0E7F * e;
		last = now;
		int ticks = (int) partialTicks;
		partialTicks -= ticks;
		return Math.min(ticks, 10);
	}
}

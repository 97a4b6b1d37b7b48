// Stand-in for the game's incoming player-abilities packet (obfuscated igb), for building and running the client without the game.
package net.minecraft;

public class igb implements dcb {
	private final boolean flying;
	private final boolean allowFlying;

	public igb(boolean flying, boolean allowFlying) {
		this.flying = flying;
		this.allowFlying = allowFlying;
	}

	// is flying
	public boolean b() {
		return flying;
	}

	// is flying allowed
	public boolean c() {
		return allowFlying;
	}
}

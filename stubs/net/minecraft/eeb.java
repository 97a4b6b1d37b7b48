// Stand-in for the game's health-update packet (obfuscated eeb), for building and running the client without the game.
package net.minecraft;

public class eeb implements dcb {
	private final float health;

	public eeb(float health) {
		this.health = health;
	}

	// health
	public float a() {
		return health;
	}
}

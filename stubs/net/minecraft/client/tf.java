// Stand-in for the game's chest screen (obfuscated tf): the chest's inventory and its window.
package net.minecraft.client;

public class tf extends xd {
	// the chest's window
	public Container A;
	private final p3 chest;

	public tf(p3 chest, Container window) {
		this.chest = chest;
		A = window;
	}

	// the chest's inventory
	public p3 n() {
		return chest;
	}
}

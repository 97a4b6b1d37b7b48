// Stand-in for the game's world selection screen (obfuscated bf): opening it enters the one world at once.
package net.minecraft.client;

public class bf extends xd {
	public bf(xd parent) {
	}

	@Override
	public void c() {
		j.enterWorld();
	}
}

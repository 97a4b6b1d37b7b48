// Stand-in for the game's server list screen (obfuscated pe): empty, Escape leaves it.
package net.minecraft.client;

public class pe extends xd {
	public pe(xd parent) {
	}
}

// Stand-in for the game's chest inventory (obfuscated p3): a row of item slots.
package net.minecraft.client;

import net.minecraft.v9;

public class p3 {
	private final v9[] stacks;

	public p3(int size) {
		stacks = new v9[size];
	}

	// size
	public int h() {
		return stacks.length;
	}

	// stack in a slot, or null
	public v9 a(int slot) {
		return stacks[slot];
	}
}

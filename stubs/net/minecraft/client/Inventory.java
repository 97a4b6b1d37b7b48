// Stand-in for the game's player inventory: 36 slots and the held hotbar slot.
package net.minecraft.client;

import net.minecraft.v9;

public class Inventory {
	// held hotbar slot
	public int c;
	public final v9[] slots = new v9[36];

	// stack in a slot, or null
	public v9 a(int slot) {
		return slots[slot];
	}
}

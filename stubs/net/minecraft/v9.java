// Stand-in for the game's item stack (obfuscated v9), for building and running the client without the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class v9 {
	private final m6 item;
	// enchantment id -> level
	public final Map<Integer, Integer> enchantments = new HashMap<>();

	public v9(m6 item) {
		this.item = item;
	}

	public v9(gf block) {
		this(m6.a(block));
	}

	public m6 getItem() {
		return item;
	}

	// display name
	public String q() {
		return item.getName();
	}

	// dig speed against the block
	public float a(gf block) {
		return item.getDigSpeed(block);
	}

	// can harvest the block
	public boolean b(gf block) {
		return item.canHarvest(block);
	}
}

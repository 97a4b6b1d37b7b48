// Stand-in for the game's item (obfuscated m6), for building and running the client without the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class m6 {
	private static final Map<gf, m6> BLOCK_ITEMS = new HashMap<>();

	private final String name;
	// the material this item digs fast and harvests, or null
	private final hn toolMaterial;
	private final float efficiency;

	public m6(String name, hn toolMaterial, float efficiency) {
		this.name = name;
		this.toolMaterial = toolMaterial;
		this.efficiency = efficiency;
	}

	// the item that places the block, or null
	public static m6 a(gf block) {
		return block.hasItem ? BLOCK_ITEMS.computeIfAbsent(block, b -> new m6("", null, 1.0F)) : null;
	}

	public String getName() {
		return name;
	}

	public float getDigSpeed(gf block) {
		return canHarvest(block) ? efficiency : 1.0F;
	}

	public boolean canHarvest(gf block) {
		return toolMaterial != null && block.f() == toolMaterial;
	}
}

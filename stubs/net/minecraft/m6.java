// Stand-in for the game's item (obfuscated m6), for building and running the client without the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class m6 {
	// item registry: the items of s4's blocks and of v4 register themselves when m6 is first read
	public static final List<m6> registry = new ArrayList<>();

	static {
		gf block = s4.c;
		m6 item = v4.xb;
	}

	private final String name;
	// the material this item digs fast and harvests, or null
	private final hn toolMaterial;
	private final float efficiency;

	public m6(String name, hn toolMaterial, float efficiency) {
		this.name = name;
		this.toolMaterial = toolMaterial;
		this.efficiency = efficiency;
		registry.add(this);
	}

	// the item that places the block, or null
	public static m6 a(gf block) {
		return block.item;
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

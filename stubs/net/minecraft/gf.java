// Stand-in for the game's block (obfuscated gf) and its registry, for building and running the client without the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.World;

public class gf {
	// block registry, in id order
	public static final List<gf> b = new ArrayList<>();

	static {
		// the blocks of s4 register themselves when s4 is first read
		gf first = s4.c;
	}

	private final hn material;
	private final float hardness;
	// the item that places the block, named as the block, or null
	final m6 item;

	public gf(String name, hn material, float hardness, boolean hasItem) {
		this.material = material;
		this.hardness = hardness;
		this.item = hasItem ? new m6(name, null, 1.0F) : null;
		b.add(this);
	}

	// block id
	public static int a(gf block) {
		return b.indexOf(block);
	}

	// hardness
	public float b(World world, csb pos) {
		return hardness;
	}

	// material
	public hn f() {
		return material;
	}
}

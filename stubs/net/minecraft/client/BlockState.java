// Stand-in for the game's block state: the block at a position.
package net.minecraft.client;

import net.minecraft.gf;

public class BlockState {
	private final gf block;

	public BlockState(gf block) {
		this.block = block;
	}

	// block
	public gf c() {
		return block;
	}
}

// Stand-in for the game's client world: its entities, its tile entities and a flat ground below height 64.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.csb;
import net.minecraft.s4;

public class World {
	// entities
	public final List b = new ArrayList();
	// tile entities
	public final List d = new ArrayList();

	// block state at a position: ground below 64, air (no block) above
	public BlockState b(csb pos) {
		return new BlockState(pos.b() < 64 ? s4.c : null);
	}
}

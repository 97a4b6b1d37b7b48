// Stand-in for the game's use-entity packet (obfuscated adb), for building and running the client without the game.
package net.minecraft;

import net.minecraft.client.World;

public class adb implements dcb {
	private final nv entity;
	private final nd action;

	public adb(nv entity, nd action) {
		this.entity = entity;
		this.action = action;
	}

	// the entity, if it is in the world
	public nv a(World world) {
		return world.b.contains(entity) ? entity : null;
	}
}

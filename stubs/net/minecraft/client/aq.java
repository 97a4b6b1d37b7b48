// Stand-in for the game's item-lighting helper (obfuscated aq), for building and running the client without the game.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class aq {
	// enable item lighting in screens
	public static void c() {
		GL11.glEnable(GL11.GL_LIGHTING);
	}

	// disable it
	public static void a() {
		GL11.glDisable(GL11.GL_LIGHTING);
	}
}

// Stand-in for the game's GL state manager (obfuscated uo), for building and running the client without the game.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class uo {
	// enable alpha test
	public static void c() {
		GL11.glEnable(GL11.GL_ALPHA_TEST);
	}

	// disable alpha test
	public static void d() {
		GL11.glDisable(GL11.GL_ALPHA_TEST);
	}

	// colour
	public static void c(float r, float g, float b, float a) {
		GL11.glColor4f(r, g, b, a);
	}

	// push matrix
	public static void C() {
		GL11.glPushMatrix();
	}

	// pop matrix
	public static void D() {
		GL11.glPopMatrix();
	}

	// translate
	public static void b(float x, float y, float z) {
		GL11.glTranslatef(x, y, z);
	}

	// scale
	public static void a(float x, float y, float z) {
		GL11.glScalef(x, y, z);
	}

	// disable lighting
	public static void f() {
		GL11.glDisable(GL11.GL_LIGHTING);
	}

	// enable depth test
	public static void k() {
		GL11.glEnable(GL11.GL_DEPTH_TEST);
	}

	// clear
	public static void k(int mask) {
		GL11.glClear(mask);
	}
}

// Stand-in for the game's vertex buffer (obfuscated dq), drawing quads straight through GL 1.1.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class dq {
	private final List<double[]> vertices = new ArrayList<>();

	// begin quads
	public void b() {
		vertices.clear();
	}

	// vertex
	public dq b(double x, double y, double z) {
		vertices.add(new double[] { x, y, z });
		return this;
	}

	// colour (ARGB)
	public void e(int color) {
		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
	}

	void draw() {
		GL11.glBegin(GL11.GL_QUADS);
		for (double[] v : vertices)
			GL11.glVertex3d(v[0], v[1], v[2]);
		GL11.glEnd();
		vertices.clear();
	}
}

// Stand-in for the game's entity renderer: the world's camera and the screens' projection.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class EntityRenderer {
	// enable the light map
	public void h() {
	}

	// disable the light map
	public void g() {
	}

	// projection for screens and the overlay, in scaled pixels
	public void l() {
		kb mc = kb.N();
		int scale = mc.scale();
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, (double) mc.p / scale, (double) mc.q / scale, 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
	}

	// perspective from the player's eyes, 70 degrees high
	void setupCamera(kb mc, LocalPlayer player) {
		double top = 0.05D * Math.tan(Math.toRadians(35.0D));
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glFrustum(-top * mc.p / mc.q, top * mc.p / mc.q, -top, top, 0.05D, 256.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(player.t, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(player.s + 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(0.0F, -player.Kb(), 0.0F);
	}
}

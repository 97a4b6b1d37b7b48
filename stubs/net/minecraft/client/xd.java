// Stand-in for the game's screen base class (obfuscated xd): holds the buttons, draws them and hands them clicks.
package net.minecraft.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class xd {
	public kb j;
	public int l_2;
	public int m_2;
	public List n = new ArrayList();
	public zc q;

	// init
	public void c() {
	}

	// a button was clicked
	protected void a(bd button) throws IOException {
	}

	// draw
	public void a(int mouseX, int mouseY, float partialTicks) {
		for (Object button : n)
			((bd) button).a(j, mouseX, mouseY);
	}

	// key typed: Escape closes the screen
	protected void a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1)
			j.a((xd) null);
	}

	// mouse pressed
	protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton == 0) {
			for (Object button : new ArrayList(n)) {
				if (((bd) button).c(j, mouseX, mouseY))
					a((bd) button);
			}
		}
	}

	// mouse released
	protected void b(int mouseX, int mouseY, int state) {
	}

	// tick
	public void g() {
	}

	// closed
	public void h() {
	}

	// pauses the game
	public boolean j() {
		return true;
	}

	// default background
	public void i() {
		a(0, 0, l_2, m_2, 0xC0101010);
	}

	// centred text
	public void a(zc font, String text, int x, int y, int color) {
		font.a(text, (float) (x - font.b(text) / 2), (float) y, color);
	}

	static void a(int left, int top, int right, int bottom, int color) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		bq.a().c().e(color);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2d(left, bottom);
		GL11.glVertex2d(right, bottom);
		GL11.glVertex2d(right, top);
		GL11.glVertex2d(left, top);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}

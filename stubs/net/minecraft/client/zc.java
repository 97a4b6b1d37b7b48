// Stand-in for the game's font (obfuscated zc): glyphs drawn by AWT into one texture, a fixed width of 6 per character.
package net.minecraft.client;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import net.minecraft.nrb;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Draws text from a glyph texture made with AWT on first use, every character 6 wide, where the
 * game's font reads each width from its font image.
 */
public class zc {
	// line height
	public int c = 9;
	private int texture = -1;
	private static final int[] colors = new int[32];

	public zc(r0 settings, nrb location, jx textures, boolean unicode) {
	}

	// draw with shadow
	public int a(String text, float x, float y, int color) {
		return a(text, x, y, color, true);
	}

	// draw, with or without shadow; gives the end x
	public int a(String text, float x, float y, int color, boolean shadow) {
		if ((color & 0xFC000000) == 0)
			color |= 0xFF000000;
		if (shadow)
			draw(text, x + 1.0F, y + 1.0F, (color & 0xFCFCFC) >> 2 | color & 0xFF000000, true);
		return (int) draw(text, x, y, color, false);
	}

	// width
	public int b(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); ++i) {
			if (text.charAt(i) == '\u00a7')
				++i;
			else
				width += 6;
		}
		return width;
	}

	private float draw(String text, float x, float y, int color, boolean shadow) {
		if (texture == -1)
			load();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
		setColor(color);
		GL11.glBegin(GL11.GL_QUADS);
		for (int i = 0; i < text.length(); ++i) {
			char ch = text.charAt(i);
			if (ch == '\u00a7' && i + 1 < text.length()) {
				int code = "0123456789abcdefklmnor".indexOf(Character.toLowerCase(text.charAt(++i)));
				// Only colour codes 0-f and reset r act here; style codes k-o are skipped, which
				// the game's font draws as bold, italic and the like.
				if (code >= 0 && code < 16)
					setColor(colors[code + (shadow ? 16 : 0)] | color & 0xFF000000);
				else if (code == 21)
					setColor(color);
				continue;
			}
			float u = (ch & 15) / 16.0F;
			float v = (ch >> 4 & 15) / 16.0F;
			GL11.glTexCoord2f(u, v);
			GL11.glVertex2d(x, y);
			GL11.glTexCoord2f(u, v + 0.0625F);
			GL11.glVertex2d(x, y + 8);
			GL11.glTexCoord2f(u + 0.0625F, v + 0.0625F);
			GL11.glVertex2d(x + 8, y + 8);
			GL11.glTexCoord2f(u + 0.0625F, v);
			GL11.glVertex2d(x + 8, y);
			x += 6;
		}
		GL11.glEnd();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
		return x;
	}

	private static void setColor(int color) {
		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
	}

	// the glyphs of characters 0-255, 16 to a row in 16x16 cells
	private void load() {
		BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 16));
		g.setColor(Color.WHITE);
		for (int i = 32; i < 256; ++i)
			g.drawString(String.valueOf((char) i), (i & 15) * 16 + 3, (i >> 4) * 16 + 13);
		g.dispose();
		ByteBuffer buffer = BufferUtils.createByteBuffer(256 * 256 * 4);
		for (int pixel : image.getRGB(0, 0, 256, 256, null, 0, 256))
			buffer.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
		buffer.flip();
		texture = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 256, 256, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
	}

	// the 16 text colours and their shadows
	static {
		for (int i = 0; i < 32; ++i) {
			int base = (i >> 3 & 1) * 85;
			int r = (i >> 2 & 1) * 170 + base + (i == 6 ? 85 : 0);
			int g = (i >> 1 & 1) * 170 + base;
			int b = (i & 1) * 170 + base;
			if (i >= 16) {
				r /= 4;
				g /= 4;
				b /= 4;
			}
			colors[i] = r << 16 | g << 8 | b;
		}
	}
}

/*
 * Glyph widths and a cell size are measured whenever the font or a rendering option changes, which
 * marks the texture stale. The next draw then redraws all 256 characters into a 16 by 16 grid of
 * equal cells and uploads that grid as a fresh GL texture, deleting the old one. Drawing saves the
 * texture and blend state, lays one quad per glyph, advances by each glyph's measured width, and
 * restores the state afterward. Characters above 255 are drawn and measured as '?'. Drawing needs
 * a current GL context on the calling thread; measuring does not.
 */
package net;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

// The client's own text font: an AWT font whose first 256 characters are drawn into one GL texture,
// then drawn as textured quads at half size. Colour codes (the section sign and a code) are followed.
public class FontRenderer
{
	private Font font;
	private boolean antiAlias;
	private boolean fractionalMetrics;
	private final float[] charWidths = new float[256];
	private int cellSize;
	private int ascent;
	private int fontHeight;
	/**
	 * -1 means no texture has been made yet, so the first upload has nothing to delete.
	 */
	private int textureId = -1;
	/**
	 * Starts true so the first draw builds the texture; measure sets it and upload clears it.
	 */
	private boolean dirty = true;
	
	public FontRenderer(Font font, boolean antiAlias, boolean fractionalMetrics)
	{
		this.font = font;
		this.antiAlias = antiAlias;
		this.fractionalMetrics = fractionalMetrics;
		// Measuring uses only AWT, so the renderer can be built before any GL context exists; the
		// texture waits for the first draw.
		measure();
	}
	
	public void setFont(Font font)
	{
		this.font = font;
		measure();
	}
	
	public Font getFont()
	{
		return font;
	}
	
	public void setAntiAlias(boolean antiAlias)
	{
		this.antiAlias = antiAlias;
		measure();
	}
	
	public boolean isAntiAlias()
	{
		return antiAlias;
	}
	
	public void setFractionalMetrics(boolean fractionalMetrics)
	{
		this.fractionalMetrics = fractionalMetrics;
		measure();
	}
	
	public boolean isFractionalMetrics()
	{
		return fractionalMetrics;
	}
	
	// returns the x where the text ends
	public float drawStringWithShadow(String text, double x, double y, int color)
	{
		// The shadow is drawn first, one unit down and right, so the main text lands on top of it.
		// The returned end is that of the main text.
		draw(text, x + 1.0D, y + 1.0D, color, true);
		return draw(text, x, y, color, false);
	}
	
	// returns the x where the text ends
	public float drawString(String text, double x, double y, int color)
	{
		return draw(text, x, y, color, false);
	}
	
	public int getStringWidth(String text)
	{
		float width = 0.0F;
		
		for (int i = 0; i < text.length(); ++i)
		{
			char c = text.charAt(i);
			
			// A section sign and the code after it add no width. A section sign as the last
			// character is measured like any other character.
			if (c == '\u00a7' && i + 1 < text.length())
				++i;
			else
				width += charWidths[glyph(c)];
		}
		
		// Glyphs are drawn at half scale, so pixel widths are halved: glyphs 13 and 14 wide give
		// 27 / 2 = 13.5, cast down to 13.
		return (int) (width / 2.0F);
	}
	
	public int getStringHeight(String text)
	{
		// Returns half the font height for any text, since no wrapping is considered.
		return fontHeight / 2;
	}
	
	public List<String> wrapText(String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		String line = "";
		
		// Splits on single spaces, so runs of spaces give empty words. A word wider than the limit
		// still gets a line to itself, because a line is broken only when it already holds
		// something.
		for (String word : text.split(" "))
		{
			String joined = line.isEmpty() ? word : line + " " + word;
			
			if (!line.isEmpty() && getStringWidth(joined) > width)
			{
				lines.add(line);
				line = word;
			}
			else
				line = joined;
		}
		
		// The last line is always added, so empty text gives one empty line.
		lines.add(line);
		return lines;
	}
	
	private float draw(String text, double x, double y, int color, boolean shadow)
	{
		// A colour whose alpha is 0 to 3 is treated as having no alpha and made opaque, so
		// 0xFFFFFF draws solid white.
		if ((color & 0xFC000000) == 0)
			color |= 0xFF000000;
		
		if (shadow)
			color = (color & 0xFCFCFC) >> 2 | color & 0xFF000000;
		
		if (dirty)
			upload();
		
		// These are saved so that texturing and blending are switched back off afterward only if
		// they were off before.
		boolean texturesEnabled = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
		boolean blendEnabled = GL11.glGetBoolean(GL11.GL_BLEND);
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		GL11.glTranslated(x, y, 0.0D);
		GL11.glScalef(0.5F, 0.5F, 1.0F);
		setColor(color);
		
		float posX = 0.0F;
		// The atlas edge in pixels; dividing a cell's pixel offset by it gives texture coordinates
		// between 0 and 1.
		float size = cellSize * 16;
		GL11.glBegin(GL11.GL_QUADS);
		
		for (int i = 0; i < text.length(); ++i)
		{
			char c = text.charAt(i);
			
			if (c == '\u00a7' && i + 1 < text.length())
			{
				// Indices 0 to 15 (0-9 and a-f) are colours, and 21 ('r') resets to the call's
				// colour. The style codes k to o, and any character not in the list (index -1),
				// are consumed with no effect.
				int code = "0123456789abcdefklmnor".indexOf(Character.toLowerCase(text.charAt(++i)));
				
				if (code >= 0 && code < 16)
					setColor(codeColor(code, shadow) | color & 0xFF000000);
				else if (code == 21)
					setColor(color);
				
				continue;
			}
			
			// For 'A' (65) the cell is in column 65 % 16 = 1, row 65 / 16 = 4.
			int index = glyph(c);
			float u = (index % 16) * cellSize / size;
			float v = (index / 16) * cellSize / size;
			float cell = cellSize / size;
			GL11.glTexCoord2f(u, v);
			GL11.glVertex2f(posX, 0.0F);
			GL11.glTexCoord2f(u, v + cell);
			GL11.glVertex2f(posX, cellSize);
			GL11.glTexCoord2f(u + cell, v + cell);
			GL11.glVertex2f(posX + cellSize, cellSize);
			GL11.glTexCoord2f(u + cell, v);
			GL11.glVertex2f(posX + cellSize, 0.0F);
			// Each quad is a full cell wide, but the pen advances only by the glyph's measured
			// width, so neighbouring cells overlap.
			posX += charWidths[index];
		}
		
		GL11.glEnd();
		GL11.glPopMatrix();
		
		if (!texturesEnabled)
			GL11.glDisable(GL11.GL_TEXTURE_2D);
		
		if (!blendEnabled)
			GL11.glDisable(GL11.GL_BLEND);
		
		// posX is in the half-scaled space, so halving it gives the end x in the caller's units.
		return (float) x + posX / 2.0F;
	}
	
	private static int glyph(char c)
	{
		// The fallback '?' lies inside the 256 measured glyphs, so the width table and the texture
		// grid are never indexed out of range.
		return c < 256 ? c : '?';
	}
	
	private static void setColor(int color)
	{
		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
	}
	
	// the game's colours for the codes 0-f
	private static int codeColor(int code, boolean shadow)
	{
		// Bit 3 adds 85 to every channel, and bits 2, 1 and 0 add 170 to red, green and blue: code
		// 12 ('c') gives 255, 85, 85.
		int base = (code >> 3 & 1) * 85;
		int red = (code >> 2 & 1) * 170 + base;
		int green = (code >> 1 & 1) * 170 + base;
		int blue = (code & 1) * 170 + base;
		
		// Code 6 would be 170, 170, 0; this makes it 255, 170, 0.
		if (code == 6)
			red += 85;
		
		int color = red << 16 | green << 8 | blue;
		return shadow ? (color & 0xFCFCFC) >> 2 : color;
	}
	
	private Graphics2D createGraphics(BufferedImage image)
	{
		Graphics2D graphics = image.createGraphics();
		graphics.setFont(font);
		graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antiAlias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
		graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
		return graphics;
	}
	
	// widths and cell size of the glyphs; the texture is made again at the next draw
	private void measure()
	{
		Graphics2D graphics = createGraphics(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
		FontRenderContext context = graphics.getFontRenderContext();
		float widest = 0.0F;
		
		for (int c = 0; c < 256; ++c)
		{
			charWidths[c] = (float) font.getStringBounds(String.valueOf((char) c), context).getWidth();
			widest = Math.max(widest, charWidths[c]);
		}
		
		ascent = graphics.getFontMetrics().getAscent();
		fontHeight = graphics.getFontMetrics().getHeight();
		// Cells are square, sized to the widest glyph or the line height, whichever is larger,
		// plus two pixels, so no glyph spills into its neighbour.
		cellSize = (int) Math.ceil(Math.max(widest, fontHeight)) + 2;
		graphics.dispose();
		dirty = true;
	}
	
	private void upload()
	{
		int size = cellSize * 16;
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = createGraphics(image);
		graphics.setColor(Color.WHITE);
		
		for (int c = 0; c < 256; ++c)
			graphics.drawString(String.valueOf((char) c), (c % 16) * cellSize, (c / 16) * cellSize + ascent);
		
		graphics.dispose();
		int[] pixels = image.getRGB(0, 0, size, size, null, 0, size);
		ByteBuffer buffer = BufferUtils.createByteBuffer(size * size * 4);
		
		for (int pixel : pixels)
			buffer.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >> 24));
		
		// Flipping lets the upload read the buffer from the start.
		buffer.flip();
		
		if (textureId != -1)
			GL11.glDeleteTextures(textureId);
		
		textureId = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, size, size, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		dirty = false;
	}
}

// Stand-in for the game's text field (obfuscated ig): one line of text edited with the keys.
package net.minecraft.client;

public class ig {
	private final zc font;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private boolean focused;
	private int cursorCounter;

	public ig(int id, zc font, int x, int y, int width, int height) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	// set text
	public void a(String text) {
		this.text = text;
	}

	// text
	public String b() {
		return text;
	}

	// set focused
	public void b(boolean focused) {
		this.focused = focused;
	}

	// focused
	public boolean k() {
		return focused;
	}

	// draw
	public void g() {
		xd.a(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
		xd.a(x, y, x + width, y + height, 0xFF000000);
		font.a(text + (focused && cursorCounter / 6 % 2 == 0 ? "_" : ""), (float) (x + 4), (float) (y + (height - 8) / 2), 0xE0E0E0);
	}

	// key typed: Backspace deletes the last character, a printable one is added
	public boolean a(char typedChar, int keyCode) {
		if (!focused)
			return false;
		if (keyCode == 14) {
			if (!text.isEmpty())
				text = text.substring(0, text.length() - 1);
		} else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
			text += typedChar;
		} else {
			return false;
		}
		return true;
	}

	// mouse clicked: focus follows the click
	public void a(int mouseX, int mouseY, int button) {
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	// tick
	public void a() {
		++cursorCounter;
	}
}

/*
 * Builds a settings screen for the font used by ClientConfig.fontRenderer, with a name field, a
 * size field and four bd entries. The ig fields and the entries are all created in c(), so c()
 * must run before any other method here touches fontNameField or fontSizeField. a(bd) dispatches
 * on button.m: id 1 applies a new java.awt.Font, ids 2 and 3 flip a renderer flag and rerun c() to
 * refresh the labels, and id 0 passes parentScreen to j.a. Each change is written both to the
 * renderer and to ClientConfig, then flushed.
 */
package net;

import java.awt.Font;
import java.io.IOException;

import net.minecraft.client.bd;
import net.minecraft.client.ig;
import net.minecraft.client.xd;

import org.lwjgl.input.Keyboard;

public class FontSelectScreen extends xd {

	private xd parentScreen;
	private ig fontNameField;
	private ig fontSizeField;

	/**
	 * Filled once by the static block and read by index (0 to 8) for the labels drawn below.
	 */
	private static final String[] strings;

	public FontSelectScreen(final xd parentScreen) {
		this.parentScreen = parentScreen;
	}

	static {
		final String[] array = new String[9];
		final String[] encoded = { "", "", "", "", "", "", "", "", "" };

		for (int index = 0; index < encoded.length; index++) {
			array[index] = decode(encoded[index]);
		}

		strings = array;
	}

	// Reverses the XOR obfuscation applied to the string table.
	private static String decode(final String encoded) {
		final char[] chars = encoded.toCharArray();

		// The key repeats every five characters, e.g. index 7 gives 7 % 5 = 2, so key 15; XOR with
		// the same key twice restores a char.
		for (int index = 0; index < chars.length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 3;
				break;
			case 1:
				key = 2;
				break;
			case 2:
				key = 15;
				break;
			case 3:
				key = 3;
				break;
			default:
				key = 69;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}

		return new String(chars).intern();
	}

	@Override
	public void c() {
		Keyboard.enableRepeatEvents(true);
		// Clearing first means rerunning c(), as cases 2 and 3 do, leaves only the four entries
		// added below.
		n.clear();

		// The left and right columns sit either side of l_2 / 2, and the rows are 24 apart, e.g.
		// m_2 = 240 gives rows 130, 154 and 178.
		final int l1 = l_2 / 2 - 152;
		final int l2 = l_2 / 2 + 2;

		final int j = m_2 / 6 + 96 - 6;
		final int k = m_2 / 6 + 120 - 6;
		final int l = m_2 / 6 + 144 - 6;

		this.fontNameField = new ig(4200, this.j.E, l1 + 30, k, 120, 20);
		// Both fields start from the current font's name and size.
		this.fontNameField.a(ClientConfig.fontRenderer.getFont().getFontName());
		this.fontNameField.b(true);

		this.fontSizeField = new ig(124, this.j.E, l1 + 30, l, 120, 20);
		this.fontSizeField.a(ClientConfig.fontRenderer.getFont().getSize() + "");

		n.add(new bd(1, l2, l, 150, 20, strings[5]));

		n.add(new bd(2, l2, j, 150, 20, new StringBuilder(strings[6]).append(this.getToggleLabel(ClientConfig.fontRenderer.isAntiAlias())).toString()));
		n.add(new bd(3, l2, k, 150, 20, new StringBuilder(strings[3]).append(this.getToggleLabel(ClientConfig.fontRenderer.isFractionalMetrics())).toString()));

		n.add(new bd(0, l_2 / 2 - 100, m_2 / 6 + 168, strings[4]));

	}

	@Override
	protected void a(final bd button) {
		int size;
		String fontName;

		switch (button.m) {
		case 0:
			j.a(parentScreen);
			break;
		case 1:
			if (this.fontNameField.b().length() > 0) {
				fontName = this.fontNameField.b();
				// An empty or unparsable size falls back to 18, e.g. "12a" fails isInteger; style
				// 0 is Font.PLAIN.
				size = 18;
				if (this.fontSizeField.b().length() > 0 && this.isInteger(this.fontSizeField.b())) {
					size = Integer.parseInt(this.fontSizeField.b());
				}

				final Font font = new Font(fontName, 0, size);

				ClientConfig.fontRenderer.setFont(font);
				ClientConfig.setFont(font);
			}
			break;

		case 2:
			ClientConfig.fontRenderer.setAntiAlias(!ClientConfig.fontRenderer.isAntiAlias());
			// The stored setting is read back from the renderer after the flip, so both sides hold
			// the same value.
			ClientConfig.setAntiAlias(ClientConfig.getFontRenderer().isAntiAlias());
			c();
			break;
		case 3:
			ClientConfig.fontRenderer.setFractionalMetrics(!ClientConfig.getFontRenderer().isFractionalMetrics());
			ClientConfig.setFractionalMetrics(ClientConfig.fontRenderer.isFractionalMetrics());
			c();
			break;
		}

		// Runs after every press, including id 0 and an empty font name.
		ClientConfig.flushSettings();
	}

	private String getToggleLabel(final boolean on) {
		return on ? strings[8] : strings[7];
	}

	@Override
	public void h() {
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void a(final int mouseX, final int mouseY, final float partialTicks) {
		super.i();
		super.a(mouseX, mouseY, partialTicks);

		a(this.j.E, strings[1], l_2 / 2, 16, 16777215);
		this.fontNameField.g();
		this.fontSizeField.g();

		// These must match the coordinates in c() so the labels line up with the fields.
		final int l1 = l_2 / 2 - 152;
		final int l2 = l_2 / 2 + 2;

		final int j = m_2 / 6 + 96 - 6;
		final int k = m_2 / 6 + 120 - 6;
		final int l = m_2 / 6 + 144 - 6;

		this.j.E.a(strings[0], l1, k + 8, 16777215);
		this.j.E.a(strings[2], l1, l + 8, 16777215);

	}

	@Override
	protected void a(char keyChar, final int key) throws IOException {
		super.a(keyChar, key);
		this.fontNameField.a(keyChar, key);

		// Letters never reach the size field; other non-digits still can, and isInteger then
		// rejects them.
		if (!Character.isAlphabetic(keyChar)) {
			this.fontSizeField.a(keyChar, key);
		}

		// Enter (key code 28) in a focused field applies the font like the first button
		if (key == 28 && (this.fontNameField.k() || this.fontSizeField.k())) {
			// Relies on c() adding the id 1 entry first; reordering those adds changes what Enter
			// triggers.
			this.a((bd) n.get(0));
		}
	}

	private boolean isInteger(final String string) {
		try {
			Integer.parseInt(string);
			return true;
		} catch (final Exception ex) {
			return false;
		}
	}

	@Override
	protected void a(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
		super.a(mouseX, mouseY, mouseButton);
		this.fontNameField.a(mouseX, mouseY, mouseButton);
		this.fontSizeField.a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void g() {
		super.g();
		this.fontNameField.a();
		this.fontSizeField.a();
	}

}

// Stand-in for the game's button (obfuscated bd): a plain quad with its text, hover and click test.
package net.minecraft.client;

public class bd {
	public int j;
	public int k_2;
	public int h;
	public int i_2;
	public String l;
	public int m;
	public boolean n = true;
	public boolean o = true;
	public boolean p;

	public bd(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}

	public bd(int id, int x, int y, int width, int height, String text) {
		m = id;
		j = x;
		k_2 = y;
		h = width;
		i_2 = height;
		l = text;
	}

	// draw
	public void a(kb mc, int mouseX, int mouseY) {
		if (!o)
			return;
		p = mouseX >= j && mouseY >= k_2 && mouseX < j + h && mouseY < k_2 + i_2;
		xd.a(j, k_2, j + h, k_2 + i_2, p && n ? 0xC0606090 : 0xC0404040);
		b(mc, mouseX, mouseY);
		mc.E.a(l, (float) (j + h / 2 - mc.E.b(l) / 2), (float) (k_2 + (i_2 - 8) / 2), !n ? 0xA0A0A0 : p ? 0xFFFFA0 : 0xE0E0E0);
	}

	// mouse dragged
	protected void b(kb mc, int mouseX, int mouseY) {
	}

	// pressed: enabled, visible and under the pointer
	boolean c(kb mc, int mouseX, int mouseY) {
		return n && o && mouseX >= j && mouseY >= k_2 && mouseX < j + h && mouseY < k_2 + i_2;
	}
}

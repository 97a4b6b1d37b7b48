// Stand-in for the game's item renderer: an item is drawn as a grey 16x16 square.
package net.minecraft.client;

import net.minecraft.v9;

public class ItemRenderer {
	// z level
	public float c;

	// draw an item in a screen
	public void b(v9 stack, int x, int y) {
		xd.a(x, y, x + 16, y + 16, 0xFF8B8B8B);
	}

	// draw an item's count and damage bar
	public void a(zc font, v9 stack, int x, int y, String text) {
	}
}

// Stand-in for the game's world renderer: reloading the chunks has nothing to redo here.
package net.minecraft.client;

public class ChunkRenderer {
	// reload the chunks
	public void h() {
	}
}

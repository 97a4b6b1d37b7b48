// Stand-in for the game's tessellator (obfuscated bq), for building and running the client without the game.
package net.minecraft.client;

public class bq {
	private static final bq instance = new bq();
	private final dq buffer = new dq();

	public static bq a() {
		return instance;
	}

	// the vertex buffer
	public dq c() {
		return buffer;
	}

	// draw what was buffered
	public void b() {
		buffer.draw();
	}
}

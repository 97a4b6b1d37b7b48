// Stand-in for the game's open inventory window: its id.
package net.minecraft.client;

public class Container {
	// window id
	public int c;

	public Container(int windowId) {
		c = windowId;
	}
}

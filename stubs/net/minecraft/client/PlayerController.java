// Stand-in for the game's player controller: survival mode, window clicks kept in order.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class PlayerController {
	// window clicks made: window id, slot, button, mode
	public final List<int[]> clicks = new ArrayList<>();

	// window click
	public void a(int windowId, int slot, int button, int mode, LocalPlayer player) {
		clicks.add(new int[] { windowId, slot, button, mode });
	}

	// creative mode
	public boolean i() {
		return false;
	}

	// send the held slot to the server
	public void e() {
	}
}

// Stand-in for the game's key binding (obfuscated u0): a key code and whether it is held.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class u0 {
	private static final List<u0> all = new ArrayList<>();
	private final int keyCode;
	private boolean pressed;

	public u0(int keyCode) {
		this.keyCode = keyCode;
		all.add(this);
	}

	// set the held state of every binding on this key
	public static void a(int keyCode, boolean pressed) {
		for (u0 binding : all) {
			if (binding.keyCode == keyCode)
				binding.pressed = pressed;
		}
	}

	// key code
	public int j() {
		return keyCode;
	}

	// held
	public boolean d() {
		return pressed;
	}
}

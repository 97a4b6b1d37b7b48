// Stand-in for the game's sign editor (obfuscated bg): a done button that closes it.
package net.minecraft.client;

import java.io.IOException;

import net.minecraft.uob;

public class bg extends xd {
	public bg(uob sign) {
	}

	@Override
	public void c() {
		n.add(new bd(0, l_2 / 2 - 100, m_2 / 4 + 120, ""));
	}

	@Override
	protected void a(bd button) throws IOException {
		if (button.n && button.m == 0)
			j.a((xd) null);
	}
}

package net;

import net.minecraft.qrb;
import net.minecraft.client.bf;
import net.minecraft.client.jx;
import net.minecraft.client.kb;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

// The game as kb.main starts it, made once for the whole test run: one LWJGL window (the GL context the drawing
// code needs; under Xvfb here), the game object, its font and the client's start.
final class TestGame {
	static kb mc;

	static synchronized kb start() throws Exception {
		if (mc == null) {
			Display.setDisplayMode(new DisplayMode(854, 480));
			Display.create();
			mc = new kb(new qrb("Player", "", "", ""));
			mc.E = new SafeFontRenderer(mc.R, null, new jx(), false);
			Client.start();
		}
		return mc;
	}

	// the game with a world entered, as the title screen's singleplayer button does it
	static kb inWorld() throws Exception {
		start();
		if (mc.t == null)
			mc.a(new bf(null));
		return mc;
	}
}

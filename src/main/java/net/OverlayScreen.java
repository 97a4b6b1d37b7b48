/*
 * Screen that forwards drawing, key presses and clicks to the HUD manager at half scale. Opening
 * turns on key repeat; closing saves the HUD registry and module config, then turns it off.
 */
package net;

import java.io.IOException;

import net.minecraft.client.xd;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class OverlayScreen extends xd {
	
	@Override
	public void c() {
		Keyboard.enableRepeatEvents(true);
	}
	
	@Override
	public void h() {
		HudRegistry.saveToFile();
		ModuleManager.saveConfig();
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	public void a(int xpos, int ypos, float tick) {
		super.i();
		super.a(xpos, ypos, tick);
		setupProjection();
		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 771);
		HudRegistry.getManager().update();
		GL11.glDisable(3042);
		j.I.l();
	}
	
	private void setupProjection() {
		double scale = 2.0d;
		GL11.glMatrixMode(5889);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0d, j.p/scale, j.q/scale, 0.0d, 1000.0d, 3000.0d);
		GL11.glMatrixMode(5888);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0f, 0.0f, -2000.0f);
		GL11.glViewport(0, 0, j.p, j.q);
	}
	
	@Override
	protected void a(char ch, int key) throws IOException {
		super.a(ch, key);
		HudRegistry.getManager().keyTyped(key, ch);
	}
	
	@Override
	protected void a(int xpos, int ypos, int button) throws IOException {
		super.a(xpos, ypos, button);
		// Maps raw mouse position to half scale, flipping y: with j.p 1920 and getX 960, x is
		// 960*960/1920 = 480; with j.q 1080 and getY 0, y is 540 - 0 - 1 = 539.
		HudRegistry.getManager().mouseClicked(Mouse.getX()*(j.p/2)/j.p, j.q/2 - Mouse.getY()*(j.q/2)/j.q - 1, button);
	}
	
}

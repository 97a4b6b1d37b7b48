/*
 * Drives the client's screens through the game object started once in window(). Each test shows a
 * screen, renders it once, then presses buttons by id through the screen's own mouse handler,
 * reached by reflection. It then checks which screen class is current in mc.G, or which
 * ClientConfig value changed. The game object and ClientConfig are shared by all tests, so several
 * tests put back the switches and binds they change.
 */
package net;

import static org.junit.Assert.*;

import java.awt.Font;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import net.minecraft.client.bd;
import net.minecraft.client.ig;
import net.minecraft.client.kb;
import net.minecraft.client.xd;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.MainMenuScreen;

// The client's screens on the stand-in (needs a display, e.g. Xvfb).
public class ScreensTest {
	static kb mc;

	@BeforeClass
	public static void window() throws Exception {
		mc = TestGame.start();
	}

	// clicks the button with this id on the current screen, through the screen's mouse handler
	static void click(int id) throws Exception {
		// The click lands one pixel inside the button, at its j and k_2 plus one, with mouse
		// button 0. If no button has the id, the test fails.
		xd screen = mc.G;
		for (Object o : screen.n) {
			bd button = (bd) o;
			if (button.m == id) {
				method(screen, "a", int.class, int.class, int.class).invoke(screen, button.j + 1, button.k_2 + 1, 0);
				return;
			}
		}
		fail("no button " + id);
	}

	static Method method(Object o, String name, Class... types) throws Exception {
		// Searches the object's class, then each superclass, for a declared method, so inherited
		// private handlers are found too. If no class declares it, c reaches null and the call
		// throws NullPointerException.
		for (Class c = o.getClass(); ; c = c.getSuperclass())
			try {
				Method m = c.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
			}
	}

	/**
	 * Unlike method, this looks only at the object's own class, not its superclasses.
	 */
	static Object field(Object o, String name) throws Exception {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static void show(xd screen) {
		mc.a(screen);
		// Draws the screen just made current by mc.a once, with the mouse at 0,0.
		mc.G.a(0, 0, 0.0F);
	}

	@Test
	public void titleScreenButtonsOpenTheirScreens() throws Exception {
		// Each id is paired by index with the screen class it should open. A fresh title screen is
		// shown each round because a click replaces mc.G.
		int[] ids = { 3, 5, 2, 10 };
		Class[] screens = { AccountScreen.class, OptionsMenuScreen.class, net.minecraft.client.pe.class, net.minecraft.client.qe.class };
		for (int i = 0; i < ids.length; ++i) {
			show(new MainMenuScreen());
			click(ids[i]);
			assertEquals(screens[i], mc.G.getClass());
		}
	}

	@Test
	public void optionsScreenTogglesAndSubScreens() throws Exception {
		show(new OptionsMenuScreen(new MainMenuScreen()));
		boolean smooth = ClientConfig.isLineSmoothing();
		click(11);
		assertEquals(!smooth, ClientConfig.isLineSmoothing());
		boolean ttf = ClientConfig.isClientFont();
		click(5);
		assertEquals(!ttf, ClientConfig.isClientFont());
		// A second click restores the client font switch to what it was before.
		click(5);
		int[] ids = { 6, 7, 0, 14 };
		Class[] screens = { FontSelectScreen.class, FilterListScreen.class, MainMenuScreen.class, ParentScreen.class };
		for (int i = 0; i < ids.length; ++i) {
			show(new OptionsMenuScreen(new MainMenuScreen()));
			click(ids[i]);
			assertEquals(screens[i], mc.G.getClass());
		}
		// a key -> command bind made on the bind screens
		click(1);
		KeyBindScreen bind = (KeyBindScreen) mc.G;
		((ig) field(bind, "valueField")).a("cmd");
		((ig) field(bind, "keyField")).a("H");
		click(0);
		// The bind is stored under LWJGL's key code for H, which is 35.
		assertEquals("cmd", ClientConfig.keyBinds[35]);
		assertTrue(mc.G instanceof ParentScreen);
		ClientConfig.keyBinds[35] = null;
	}

	@Test
	public void accountsScreenSignsIn() throws Exception {
		show(new AccountScreen(new MainMenuScreen()));
		LoginScreen login = (LoginScreen) field(mc.G, "login");
		AccountListPanel accounts = (AccountListPanel) field(mc.G, "accounts");
		LoginScreen.usernameField(login).setText("Alice");
		LoginScreen.passwordField(login).setText("secret");
		click(2);
		assertEquals("Alice:secret", accounts.getItems().get(0));
		login.handle(null);
		// The empty task returns only after everything already queued on the Swing event thread
		// has run.
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals("Alice", mc.Y().c());
		// the account list: a double click signs in, then the selection is cleared
		accounts.getItems().add("Bob:pw");
		accounts.setSelectedIndex(1);
		accounts.joinSelectedServer();
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals("Bob", mc.Y().c());
		assertEquals(-1, accounts.getSelectedIndex());
		// no password: refused, the session stays
		LoginScreen.passwordField(login).setText("");
		login.handle(null);
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals("Bob", mc.Y().c());
		accounts.setSelectedIndex(0);
		// With entry 0 selected, button 1 removes it, leaving only the second account.
		click(1);
		assertEquals(1, accounts.getItems().size());
	}

	@Test
	public void clientFontMeasuresDrawsAndWraps() {
		FontRenderer font = new FontRenderer(new Font("Dialog", 0, 18), true, false);
		int width = font.getStringWidth("Hello world");
		assertTrue(width > 0 && font.getStringHeight("x") > 0);
		assertEquals(width, font.getStringWidth("\u00a7aHello world"));
		// The returned value is the x where drawing ended: the start of 5 plus the text width,
		// within one pixel.
		assertEquals(5.0F + width, font.drawStringWithShadow("Hello world", 5.0D, 5.0D, -1), 1.0F);
		// One pixel less than the full width forces the two words onto two lines.
		assertEquals(2, font.wrapText("Hello world", width - 1).size());
		// the game's font hands its text to the client's font when both switches are on
		ClientConfig.fontRenderer.setFont(new Font("Dialog", 0, 18));
		ClientConfig.setInitialized(true);
		ClientConfig.setClientFont(true);
		assertEquals(ClientConfig.getTextWidth("Hello"), mc.E.b("Hello"));
		ClientConfig.setClientFont(false);
	}
}

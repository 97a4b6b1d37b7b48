package net;

import static org.junit.Assert.*;

import java.awt.Color;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;

import net.minecraft.gf;
import net.minecraft.s4;
import net.minecraft.client.bd;
import net.minecraft.client.kb;
import net.minecraft.client.xd;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.w3c.dom.DOMException;

// The click GUI, its themes, panel editor and HUD styles, and the X-ray block picker,
// driven through the screens' own mouse and key handlers in the GUI's fixed scale-2 space (the window is 854x480).
public class ClickGuiTest {
	static kb mc;

	@BeforeClass
	public static void world() throws Exception {
		mc = TestGame.inWorld();
	}

	// the pointer at a point of the GUI space, where OverlayScreen and RenderUtil read it back
	static void at(float x, float y) {
		Mouse.setCursorPosition((int) x * 2, (239 - (int) y) * 2);
	}

	// a mouse button held down (or let go), as the next poll would report it
	static void hold(int button, boolean down) throws Exception {
		Field f = Mouse.class.getDeclaredField("buttons");
		f.setAccessible(true);
		((ByteBuffer) f.get(null)).put(button, (byte) (down ? 1 : 0));
	}

	// one frame of the current screen; the click GUI's frame also lets go of a pressed panel whose button is up
	static void frame() {
		if (mc.G != null)
			mc.G.a(RenderUtil.getMouseX(), RenderUtil.getMouseY(), 0.0F);
	}

	static void call(Object o, String name, Class[] types, Object... args) throws Exception {
		try {
			ScreensTest.method(o, name, types).invoke(o, args);
		} catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}

	// a press at a point, then a frame (the release when no button is held)
	static void click(float x, float y, int button) throws Exception {
		at(x, y);
		call(mc.G, "a", new Class[] { int.class, int.class, int.class }, (int) x, (int) y, button);
		frame();
	}

	static void key(char c, int key) throws Exception {
		call(mc.G, "a", new Class[] { char.class, int.class }, c, key);
	}

	// the centre of a panel's element; the panel's title bar is 12 px
	static float cx(CategoryPanel p, GuiElement e) {
		return p.getX() + e.getX() + e.getWidth() / 2;
	}

	static float cy(CategoryPanel p, GuiElement e) {
		return p.getY() + p.getLength() + e.getY() + e.getHeight() / 2;
	}

	// a screen shown as kb.a does it; closing the click GUI ends in ModuleManager.saveConfig's blank element name
	static void show(xd screen) {
		try {
			mc.a(screen);
		} catch (DOMException e) {
		}
		frame();
	}

	static void openGui() {
		show(null);
		ClientConfig.toggleModuleById(54);
		frame();
	}

	static CategoryPanel panel(Class type) {
		for (Object o : HudRegistry.getItems())
			if (o.getClass() == type)
				return (CategoryPanel) o;
		return null;
	}

	static GuiElement child(CategoryPanel p, Class type) {
		for (Object o : p.getChildren())
			if (type.isInstance(o))
				return (GuiElement) o;
		return null;
	}

	static ButtonElement button(Module m) {
		for (Object o : HudRegistry.getItems())
			for (Object e : ((CategoryPanel) o).getChildren())
				if (e instanceof ButtonElement && field(e, "module") == m)
					return (ButtonElement) e;
		return null;
	}

	static Object field(Object o, String name) {
		try {
			return ScreensTest.field(o, name);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static Module module(Class type) {
		for (Object m : ModuleManager.getModules())
			if (type.isInstance(m))
				return (Module) m;
		return null;
	}

	@Test
	public void clickGuiOpensByItsKeyAndTogglesModules() throws Exception {
		openGui();
		assertTrue(mc.G instanceof OverlayScreen);
		assertSame(HudRegistry.getPresets()[HudRegistry.getSavedIndex()], HudRegistry.getManager().getCanvas());
		// left click on a module without settings toggles it
		Module respawn = module(AutoRespawn.class);
		ButtonElement b = button(respawn);
		CategoryPanel p = (CategoryPanel) b.getParent();
		click(cx(p, b), cy(p, b), 0);
		assertTrue(respawn.isEnabled());
		click(cx(p, b), cy(p, b), 0);
		assertFalse(respawn.isEnabled());
		// right click opens the settings drop-down; it is as wide as the blank caption's button (4 px) less its
		// 2 px paddings, so the check box row has no point inside it, and the arrow zone (8 px) covers the whole
		// button: a left click closes the drop-down instead of toggling the module
		Module esp = module(ChestEspModule.class);
		b = button(esp);
		p = (CategoryPanel) b.getParent();
		click(cx(p, b), cy(p, b), 1);
		assertTrue(b.isExpanded());
		click(cx(p, b), cy(p, b) + 15, 0);
		assertFalse(((BooleanSetting) esp.getSetting(0)).getEnabled());
		click(cx(p, b), cy(p, b), 0);
		assertFalse(b.isExpanded() || esp.isEnabled());
		// Escape closes it: the layout goes to a file named "", the client folder itself, so nothing is written,
		// then the module XML stops at its blank element name
		try {
			key('\0', 1);
			fail();
		} catch (DOMException e) {
		}
		assertNull(mc.G);
		assertTrue(HudRegistry.saveFile.isDirectory() && TextFileUtil.readLines(HudRegistry.saveFile).isEmpty());
	}

	@Test
	public void panelsDragHideAndShowTooltips() throws Exception {
		openGui();
		CategoryPanel p = panel(CategoryPanel.class);
		float x = p.getX(), y = p.getY();
		// a left press on the title bar drags the panel while the button is held
		at(x + 5, y + 6);
		call(mc.G, "a", new Class[] { int.class, int.class, int.class }, (int) x + 5, (int) y + 6, 0);
		hold(0, true);
		at(x + 305, y + 106);
		frame();
		hold(0, false);
		frame();
		assertEquals(x + 300, p.getX(), 0);
		assertEquals(y + 100, p.getY(), 0);
		// the navigator lists the category panels; a click on one hides it, a second shows it again
		CategoryPanel nav = panel(NavigatorPanel.class);
		ToggleSlot slots = (ToggleSlot) nav.getChildren().get(0);
		assertEquals(new HashSet(HudRegistry.getUserItems()), new HashSet(slots.getItems()));
		float[] row = slots.getEntryBounds(slots.getItems().indexOf(p));
		click(row[0] + 10, row[1] + 6, 0);
		assertFalse(p.isEnabled());
		List order = List.copyOf(HudRegistry.getItems());
		click(p.getX() + 5, p.getY() + 6, 0);
		assertEquals(order, HudRegistry.getItems());
		click(row[0] + 10, row[1] + 6, 0);
		assertTrue(p.isEnabled());
		// a tooltip (the module's description) shows after 500 ms over a button, not before
		String[] tip = new String[1];
		HudRegistry.getManager().setCanvas(new ElementRenderer() {
			@Override
			public void drawTooltip(String text) {
				tip[0] = text;
			}
		});
		at(1, 235);
		frame();
		ButtonElement b = (ButtonElement) p.getChildren().get(0);
		at(cx(p, b), cy(p, b));
		frame();
		assertNull(tip[0]);
		Thread.sleep(550);
		frame();
		assertEquals(((Module) field(b, "module")).getDescription(), tip[0]);
		HudRegistry.setSavedIndex(0);
		HudRegistry.reload();
	}

	@Test
	public void panelEditorOpensOnATitleRightClickRenamesAndAddsAButton() throws Exception {
		openGui();
		xd gui = mc.G;
		// the navigator is no user panel: a right click on its title opens nothing
		CategoryPanel nav = panel(NavigatorPanel.class);
		click(nav.getX() + 5, nav.getY() + 6, 1);
		assertSame(gui, mc.G);
		// on a category panel's title it opens the editor; the click GUI's close stops at the module XML
		CategoryPanel p = panel(CategoryPanel.class);
		int n = p.getChildren().size();
		String title = p.getName();
		try {
			click(p.getX() + 5, p.getY() + 6, 1);
		} catch (DOMException e) {
		}
		assertTrue(mc.G instanceof PackListScreen);
		frame();
		Field f = Screen.class.getDeclaredField("panel");
		f.setAccessible(true);
		AbstractWidgetContainer box = (AbstractWidgetContainer) f.get(mc.G);
		// the name field takes the typed name when it is clicked; apply adds the chosen module's button and goes back
		TextElement name = (TextElement) box.getChildren().get(1);
		click(box.getX() + name.getX() + 2, box.getY() + name.getY() + 6, 0);
		key('Q', 16);
		click(box.getX() + name.getX() + 2, box.getY() + name.getY() + 6, 0);
		assertEquals(title + "Q", p.getName());
		StringSetting apply = (StringSetting) field(mc.G, "applyButton");
		click(box.getX() + apply.getX() + apply.getWidth() / 2, box.getY() + apply.getY() + apply.getHeight() / 2, 0);
		assertSame(gui, mc.G);
		assertEquals(n + 1, p.getChildren().size());
		// the chosen (first) module's button, laid out under the others
		GuiElement added = (GuiElement) p.getChildren().get(n);
		assertSame(ModuleManager.getModules().get(0), field(added, "module"));
		assertTrue(added.getY() > ((GuiElement) p.getChildren().get(n - 1)).getY());
		HudRegistry.reload();
		show(null);
	}

	@Test
	public void accentColourPanel() throws Exception {
		openGui();
		CategoryPanel p = panel(ColorPanel.class);
		CountElement red = (CountElement) p.getChildren().get(0);
		// a held press on the red slider follows the pointer: at its middle, then past its right end
		at(cx(p, red), cy(p, red));
		call(mc.G, "a", new Class[] { int.class, int.class, int.class }, (int) cx(p, red), (int) cy(p, red), 0);
		hold(0, true);
		frame();
		assertEquals(127, ClientConfig.getAccentColor().getRed());
		at(cx(p, red) + 10, cy(p, red));
		frame();
		hold(0, false);
		frame();
		assertEquals(255, ClientConfig.getAccentColor().getRed());
		// the button restores the default colour and the sliders read it back
		StringSetting reset = (StringSetting) child(p, StringSetting.class);
		click(cx(p, reset), cy(p, reset), 0);
		assertEquals(new Color(0, 167, 255, 167), ClientConfig.getAccentColor());
		assertEquals(0.0D, red.getValue(), 0);
		// the colour's settings keys are blank like the theme's: the blue value now stands for the theme index
		assertEquals(255, HudRegistry.getSavedIndex());
		HudRegistry.setSavedIndex(0);
	}

	@Test
	public void themeChoiceAndGuiReset() throws Exception {
		// the theme screen, opened from the options screen: a click opens its theme drop-down, whose entries
		// are 0 px wide under the blank caption; a pick goes through the drop-down's listener to the canvases
		OptionsMenuScreen options = new OptionsMenuScreen(null);
		show(options);
		press(15);
		frame();
		ConfigScreen cs = (ConfigScreen) mc.G;
		LabelElement themes = (LabelElement) cs.themePanel.getChildren().get(0);
		click(cs.themePanel.getX() + themes.getX() + 2, cs.themePanel.getY() + themes.getY() + 6, 0);
		assertTrue(themes.isOpen());
		themes.setSelectedIndex(1);
		themes.notifyListeners();
		assertTrue(HudRegistry.getManager().getCanvas() instanceof OverlayRenderer);
		assertSame(HudRegistry.getManager().getCanvas(), ConfigScreen.getScrollPane(cs).getCanvas());
		// the other themes' names are blank: each picks the first blank-named one
		themes.setSelectedIndex(3);
		themes.notifyListeners();
		assertEquals(0, HudRegistry.getSavedIndex());
		// every canvas draws the open click GUI
		openGui();
		for (int i = 0; i < HudRegistry.getPresets().length; ++i) {
			HudRegistry.setSavedIndex(i);
			frame();
		}
		HudRegistry.setSavedIndex(0);
		// reset from the options screen: new panels, laid out afresh
		CategoryPanel first = panel(CategoryPanel.class);
		first.setX(200);
		show(options);
		press(13);
		assertFalse(HudRegistry.getItems().contains(first));
		assertEquals(7, HudRegistry.getItems().size());
		assertEquals(2, ((CategoryPanel) HudRegistry.getItems().get(0)).getX(), 0);
		show(null);
	}

	static void press(int id) throws Exception {
		for (Object o : mc.G.n)
			if (((bd) o).m == id) {
				bd b = (bd) o;
				call(mc.G, "a", new Class[] { int.class, int.class, int.class }, b.j + 1, b.k_2 + 1, 0);
				return;
			}
		fail("no button " + id);
	}

	@Test
	public void hudStylesCycleDrawAndTabGuiKeys() throws Exception {
		Class[] huds = { ModuleListOverlay.class, ArrayListHud.class, HudOverlay.class, EntryListWidget.class, EntryListRenderer.class, CategoryMenu.class };
		HudElement[] all = HudRegistry.getRenderers();
		for (int i = 0; i < huds.length; ++i)
			assertEquals(huds[i], all[i].getClass());
		// the options screen's button cycles to the next style; each is drawn in the game's frame
		for (int i = 0; i < huds.length; ++i) {
			int k = List.of(all).indexOf(HudRegistry.getCurrent());
			show(null);
			call(mc, "frame", new Class[0]);
			show(new OptionsMenuScreen(null));
			press(4);
			assertSame(all[(k + 1) % huds.length], HudRegistry.getCurrent());
		}
		// the tab GUI's box over the sky at its top left corner
		while (!(HudRegistry.getCurrent() instanceof CategoryMenu))
			HudRegistry.cycleNext();
		show(null);
		call(mc, "frame", new Class[0]);
		ByteBuffer pixel = ByteBuffer.allocateDirect(16);
		GL11.glReadPixels(8, 459, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixel);
		assertTrue((pixel.get(2) & 255) < 200);
		// the tab GUI's keys, pressed in game: right opens a category, Enter toggles its chosen module, up and down
		// move the choice, left closes it; down on the closed list picks the next category
		int[] keys = { 205, 28, 208, 200 };
		for (int k : keys)
			call(mc, "keyPressed", new Class[] { int.class }, k);
		assertTrue(BoostModule.INSTANCE.isEnabled());
		call(mc, "frame", new Class[0]);
		for (int k : new int[] { 28, 203, 28, 208, 205, 28 })
			call(mc, "keyPressed", new Class[] { int.class }, k);
		assertFalse(BoostModule.INSTANCE.isEnabled());
		Module tool = module(AutoTool.class);
		assertTrue(tool.isEnabled());
		for (int k : new int[] { 28, 203, 200 })
			call(mc, "keyPressed", new Class[] { int.class }, k);
		assertFalse(tool.isEnabled());
		HudRegistry.cycleNext();
	}

	@Test
	public void blockPickerTogglesXrayBlocksAndFilters() throws Exception {
		openGui();
		CategoryPanel p = panel(ItemSearchScreen.class);
		ItemGridElement grid = (ItemGridElement) child(p, ItemGridElement.class);
		// the first row: water, lava, then the blocks that have an item; a click on an icon toggles its block ids
		float[] row = grid.getEntryBounds(0);
		click(row[0] + 10, row[1] + 10, 0);
		click(row[0] + 30, row[1] + 10, 0);
		XrayModule xray = XrayModule.INSTANCE;
		assertTrue(xray.isKeyDown(gf.a(s4.j)) && xray.isKeyDown(gf.a(s4.i)) && xray.isKeyDown(gf.a(s4.l)));
		click(row[0] + 10, row[1] + 10, 0);
		click(row[0] + 30, row[1] + 10, 0);
		assertFalse(xray.isKeyDown(gf.a(s4.j)) || xray.isKeyDown(gf.a(s4.i)) || xray.isKeyDown(gf.a(s4.k)));
		// typing into the search field filters by display name; backspace brings all back
		TextElement search = (TextElement) child(p, TextElement.class);
		click(cx(p, search), cy(p, search), 0);
		key('o', 24);
		assertSame(s4.c, ((KeyBindingGroup[]) grid.getItems().get(0))[0].getEntries()[0]);
		assertEquals(1, grid.getItems().size() * ((KeyBindingGroup[]) grid.getItems().get(0)).length);
		key('\b', 14);
		assertEquals(1, grid.getItems().size());
		assertEquals(6, ((KeyBindingGroup[]) grid.getItems().get(0)).length);
		show(null);
	}

	@Test
	public void clickedPanelComesToFrontAndFlagsFollowThePointer() throws Exception {
		openGui();
		HudRegistry.reload();
		List panels = HudRegistry.getItems();
		CategoryPanel p = (CategoryPanel) panels.get(0), q = (CategoryPanel) panels.get(1);
		ButtonElement b = (ButtonElement) p.getChildren().get(0), c = (ButtonElement) p.getChildren().get(1);
		frame();
		// hovered: the panel is active, the button under the pointer hovered, nothing pressed
		at(cx(p, b), cy(p, b));
		frame();
		assertTrue(p.isActive() && b.isEnabled() && !c.isEnabled() && !q.isActive() && !b.isVisible());
		// a held right press: panel and button pressed, both raised to the front of their lists
		call(mc.G, "a", new Class[] { int.class, int.class, int.class }, 0, 0, 1);
		hold(1, true);
		frame();
		assertTrue(p.isVisible() && b.isVisible() && !c.isVisible());
		assertSame(p, panels.get(panels.size() - 1));
		assertSame(b, p.getChildren().get(p.getChildren().size() - 1));
		hold(1, false);
		frame();
		assertFalse(p.isVisible() || b.isVisible());
		// where two panels overlap, only the front one is hovered and takes the click
		click(q.getX() + 5, q.getY() + 6, 0);
		p.setX(q.getX());
		p.setY(q.getY());
		frame();
		assertTrue(q.isActive() && !p.isActive());
		HudRegistry.reload();
		show(null);
	}

	@Test
	public void panelsAreSizedByTheirWidestElementAndLaidOutInFourColumns() throws Exception {
		HudRegistry.reload();
		List panels = HudRegistry.getItems();
		CategoryPanel p = (CategoryPanel) panels.get(0);
		int n = p.getChildren().size();
		// 3 px margins round the widest element, which keeps its own width; 1 px between rows
		for (int i = 0; i < 2; ++i) {
			assertEquals(4.0F, ((GuiElement) p.getChildren().get(0)).getWidth(), 0);
			assertEquals(10.0F, p.getWidth(), 0);
			assertEquals(3 + 13 * n + 2, p.getHeight(), 0);
			p.updateSize();
		}
		assertEquals(136.0F, child(panel(ItemSearchScreen.class), ItemGridElement.class).getWidth(), 0);
		// four to a row, 2 px apart; the fifth goes under the first
		for (int i = 1; i < 4; ++i) {
			CategoryPanel a = (CategoryPanel) panels.get(i - 1), c = (CategoryPanel) panels.get(i);
			assertEquals(a.getX() + a.getWidth() + 2, c.getX(), 0);
			assertEquals(2, c.getY(), 0);
		}
		CategoryPanel fifth = (CategoryPanel) panels.get(4);
		assertEquals(2, fifth.getX(), 0);
		assertEquals(p.getY() + p.getHeight() + p.getLength() + 2, fifth.getY(), 0);
	}
}

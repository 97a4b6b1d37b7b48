package net;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.sdb;
import net.minecraft.zcb;
import net.minecraft.client.bd;
import net.minecraft.client.kb;
import net.minecraft.client.xd;

import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.w3c.dom.DOMException;

// The client's start and end, module keys, module XML, the tick queues and the rotation arbiter.
public class LifecycleTest {

	// the game started in a JVM of its own, which then ends
	public static void main(String[] args) throws Exception {
		TestGame.start();
	}

	static <T> T module(Class<T> type) {
		for (Object module : ModuleManager.getModules())
			if (type.isInstance(module))
				return type.cast(module);
		throw new AssertionError(type);
	}

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	@Test
	public void gameStartRegistersLoadsAndStartsThreads() throws Exception {
		kb mc = TestGame.inWorld();
		assertEquals(17, ModuleManager.getModules().size());
		assertEquals(ModuleManager.getEnabledModules(), ClientConfig.moduleList.subList(0, 17));
		ConfigEntry clickGui = ClientConfig.moduleList.get(17);
		assertTrue(clickGui instanceof KeyBind);
		assertEquals(Keyboard.KEY_RSHIFT, clickGui.getKey());
		assertEquals(16, CommandDispatcher.getCommands().size());
		// the packet filter: a "." tab-complete is cut to its last word
		mc.I().a(new sdb(".a .b"));
		List sent = mc.I().sent;
		assertEquals("b", ((sdb) sent.get(sent.size() - 1)).a());
		// every loader's file name is blank: the file is the client folder, the game folder here
		for (File file : new File[] { ClientConfig.friendsFile, ClientConfig.keyBindsFile, ClientConfig.moduleSettingsFile, ModuleManager.configFile })
			assertEquals(mc.T, file);
		assertFalse(HudRegistry.getManager().getComponents().isEmpty());
		// the version check and the splash text end in their error paths
		for (int i = 0; i < 100 && (ClientConfig.getUpdateStatus() != -1 || ClientConfig.getSplashText() == null); ++i)
			Thread.sleep(50);
		assertEquals(-1, ClientConfig.getUpdateStatus());
		assertEquals("", ClientConfig.getSplashText());
		// the shutdown hook: a game that ends runs Client.shutdown, to the module XML's blank name
		Process game = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djava.library.path=" + System.getProperty("java.library.path"), "-cp", System.getProperty("java.class.path"),
				LifecycleTest.class.getName()).redirectErrorStream(true).start();
		String out = new String(game.getInputStream().readAllBytes());
		assertEquals(0, game.waitFor());
		assertTrue(out, out.matches("(?s).*DOMException.*\\bat net.ModuleManager.saveConfig.*at net.Client.shutdown.*at net.ShutdownThread.run.*"));
	}

	@Test
	public void gameEndSavesUpToTheModuleXml() throws Exception {
		TestGame.start();
		PrintStream err = System.err;
		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		System.setErr(new PrintStream(trace, true));
		try {
			new ShutdownThread().run();
			fail();
		} catch (DOMException e) {
			assertEquals(DOMException.INVALID_CHARACTER_ERR, e.code);
		} finally {
			System.setErr(err);
		}
		// the settings store's file is the folder: its save fails first
		assertTrue(trace.toString().startsWith("java.io.FileNotFoundException"));
		assertTrue(trace.toString().contains("at net.ClientConfig.flushSettings"));
	}

	@Test
	public void moduleKeysToggleAndAreSetOnTheKeyScreen() throws Exception {
		kb mc = TestGame.inWorld();
		AutoTool tool = module(AutoTool.class);
		ClientConfig.toggleModuleById(36);
		assertTrue(tool.isEnabled());
		ClientConfig.toggleModuleById(36);
		assertFalse(tool.isEnabled());
		int mouseX = Mouse.getX(), mouseY = Mouse.getY();
		FilterListScreen screen = new FilterListScreen(null);
		mc.a(screen);
		screen.a(0, 0, 0.0F);
		ScrollableEntryList list = (ScrollableEntryList) field(screen, "entryList");
		// the search field has the keys first; every label is blank, so a letter leaves no entry
		screen.a('a', Keyboard.KEY_A);
		assertTrue(list.items.isEmpty());
		screen.a('\0', Keyboard.KEY_BACK);
		assertSame(ClientConfig.moduleList, list.items);
		// a click on the first entry selects it, the next key typed becomes its key
		float[] entry = list.getEntryBounds(0);
		Mouse.setCursorPosition((int) entry[0] * 2 + 4, mc.q - (int) entry[1] * 2 - 4);
		screen.a(0, 0, 0);
		screen.a(0, 0, 0.0F);
		screen.a('b', Keyboard.KEY_B);
		Mouse.setCursorPosition(0, 0);
		assertEquals(Keyboard.KEY_B, tool.getKey());
		ClientConfig.toggleModuleById(Keyboard.KEY_B);
		assertTrue(tool.isEnabled());
		ClientConfig.toggleModuleById(36);
		ClientConfig.toggleModuleById(Keyboard.KEY_B);
		assertFalse(tool.isEnabled());
		// the unbind button
		bd unbind = (bd) field(screen, "cancelButton");
		screen.a(unbind.j + 1, unbind.k_2 + 1, 0);
		assertEquals(-1, tool.getKey());
		Mouse.setCursorPosition(mouseX, mouseY);
		// closing saves the keys, to the blank file name: nothing is kept to load
		tool.setKey(Keyboard.KEY_B);
		mc.a((xd) null);
		tool.setKey(36);
		ClientConfig.loadModuleSettings();
		assertEquals(36, tool.getKey());
	}

	@Test
	public void moduleStatesGoToXmlOnClickGuiClose() throws Exception {
		kb mc = TestGame.inWorld();
		ClientConfig.toggleModuleById(Keyboard.KEY_RSHIFT);
		assertTrue(mc.G instanceof OverlayScreen);
		AutoTool tool = module(AutoTool.class);
		tool.setEnabled(true);
		try {
			mc.a((xd) null);
			fail();
		} catch (DOMException e) {
			assertNull(mc.G);
		}
		// loading parses the folder: it fails, the state stays
		ModuleManager.loadConfig();
		assertTrue(tool.isEnabled());
		tool.setEnabled(false);
	}

	@Test
	public void tickQueuesSendOneEntryPerInterval() throws Exception {
		kb mc = TestGame.inWorld();
		List<int[]> clicks = mc.k.clicks;
		int made = clicks.size();
		DelayedActionQueue.processNext();
		DelayedActionQueue.enqueue(5, 1, 2);
		DelayedActionQueue.enqueueTimed(7, 3, 0, 1);
		DelayedActionQueue.processNext();
		assertEquals(made, clicks.size());
		Thread.sleep(90);
		DelayedActionQueue.processNext();
		DelayedActionQueue.processNext();
		assertArrayEquals(new int[] { mc.y.Fc.c, 5, 1, 2 }, clicks.get(made));
		assertEquals(made + 1, clicks.size());
		Thread.sleep(90);
		DelayedActionQueue.processNext();
		assertArrayEquals(new int[] { 7, 3, 0, 1 }, clicks.get(made + 1));
		assertFalse(DelayedActionQueue.hasPending());
		// packets, each after its own delay
		List sent = mc.I().sent;
		zcb first = new zcb("a"), second = new zcb("b");
		TaskQueue.enqueue(first, 50);
		TaskQueue.enqueue(second, 0);
		TaskQueue.processQueue();
		assertFalse(sent.contains(first));
		Thread.sleep(60);
		TaskQueue.processQueue();
		assertSame(first, sent.get(sent.size() - 1));
		TaskQueue.processQueue();
		assertSame(second, sent.get(sent.size() - 1));
		assertFalse(TaskQueue.hasPending());
	}

	@Test
	public void rotationArbiterAppliesTheFirstRequestAroundMotion() throws Exception {
		kb mc = TestGame.inWorld();
		RotationManager arbiter = ClientConfig.rotations;
		StateHolder high = new StateHolder(null), low = new StateHolder(null);
		arbiter.addItem(high);
		arbiter.addItem(low);
		Rotation look = new Rotation();
		look.yaw = 90.0F;
		look.pitch = 30.0F;
		look.restore = true;
		mc.y.s = 10.0F;
		mc.y.t = 5.0F;
		arbiter.activate(low, look);
		ClientConfig.postMotionEvent(new UpdateEvent(true));
		assertEquals(90.0F, mc.y.s, 0.0F);
		assertEquals(30.0F, mc.y.t, 0.0F);
		assertTrue(low.isActive());
		ClientConfig.postMotionEvent(new UpdateEvent(false));
		assertEquals(10.0F, mc.y.s, 0.0F);
		assertEquals(5.0F, mc.y.t, 0.0F);
		assertFalse(arbiter.isEnabled());
		// a first-registered request takes the place of a later one; a later one is refused; no restore keeps it
		Rotation keep = new Rotation();
		keep.yaw = 45.0F;
		arbiter.activate(low, look);
		arbiter.activate(high, keep);
		assertFalse(low.isActive());
		assertFalse(arbiter.canSelect(low));
		arbiter.activate(low, look);
		assertSame(high, arbiter.getCurrent());
		ClientConfig.postMotionEvent(new UpdateEvent(true));
		ClientConfig.postMotionEvent(new UpdateEvent(false));
		assertEquals(45.0F, mc.y.s, 0.0F);
		assertTrue(arbiter.canSelect(low));
		mc.y.s = 0.0F;
		mc.y.t = 0.0F;
		arbiter.getItems().clear();
	}
}

package net;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.FloatBuffer;
import java.util.List;

import net.minecraft.adb;
import net.minecraft.csb;
import net.minecraft.dcb;
import net.minecraft.eeb;
import net.minecraft.fdb;
import net.minecraft.igb;
import net.minecraft.kx;
import net.minecraft.mob;
import net.minecraft.nd;
import net.minecraft.nv;
import net.minecraft.od;
import net.minecraft.phb;
import net.minecraft.rdb;
import net.minecraft.s4;
import net.minecraft.sdb;
import net.minecraft.udb;
import net.minecraft.uob;
import net.minecraft.v4;
import net.minecraft.v9;
import net.minecraft.zcb;
import net.minecraft.client.bd;
import net.minecraft.client.kb;
import net.minecraft.client.u0;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

// The modules, toggled as the game does it, on the stand-in world (needs a display, e.g. Xvfb).
public class ModulesTest {
	static kb mc;

	@BeforeClass
	public static void world() throws Exception {
		mc = TestGame.inWorld();
	}

	static <T> T module(Class<T> type) {
		for (ConfigEntry entry : ClientConfig.moduleList)
			if (type.isInstance(entry))
				return type.cast(entry);
		throw new AssertionError(type);
	}

	// a click on a setting in the click GUI (a mode goes to the next one); x in 0..99 across a slider
	static void click(Setting setting, int x) {
		setting.setBounds(new float[] { 0, 0, 100, 10 });
		setting.onDrag(x, 1, 0);
	}

	static void pre() {
		ClientConfig.postMotionEvent(new UpdateEvent(true));
	}

	static void post() {
		ClientConfig.postMotionEvent(new UpdateEvent(false));
	}

	static dcb lastSent() {
		List<dcb> sent = mc.I().sent;
		return sent.get(sent.size() - 1);
	}

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	// what the game prints to chat while the action runs
	static String chat(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	// clicks the button with this id on the current screen, through the screen's mouse handler
	static void clickButton(int id) throws Exception {
		for (Object o : mc.G.n) {
			bd button = (bd) o;
			if (button.m == id) {
				Method m = net.minecraft.client.xd.class.getDeclaredMethod("a", int.class, int.class, int.class);
				m.setAccessible(true);
				m.invoke(mc.G, button.j + 1, button.k_2 + 1, 0);
				return;
			}
		}
		fail("no button " + id);
	}

	@Test
	public void autoToolPicksTheFastestToolAndModeZeroSwitchesBack() {
		AutoTool tool = module(AutoTool.class);
		v9[] slots = mc.y.Dc.slots;
		slots[2] = new v9(v4.pickaxe);
		slots[5] = new v9(s4.d);
		mc.y.Dc.c = 0;
		csb stone = new csb(0, 63, 1);
		ClientConfig.toggleModuleById(36);
		mc.I().a(new fdb(od.START_DESTROY_BLOCK, stone));
		assertEquals(2, mc.y.Dc.c);
		// the next packet after the mouse button is up puts the old slot back
		mc.I().a(new zcb(""));
		assertEquals(0, mc.y.Dc.c);
		// air (no block): the hand stays
		mc.I().a(new fdb(od.START_DESTROY_BLOCK, new csb(0, 65, 1)));
		assertEquals(0, mc.y.Dc.c);
		// mode 1 keeps the tool
		click(tool.getSetting(0), 1);
		mc.I().a(new fdb(od.START_DESTROY_BLOCK, stone));
		mc.I().a(new zcb(""));
		assertEquals(2, mc.y.Dc.c);
		click(tool.getSetting(0), 1);
		// off: nothing changes
		ClientConfig.toggleModuleById(36);
		mc.y.Dc.c = 0;
		mc.I().a(new fdb(od.START_DESTROY_BLOCK, stone));
		assertEquals(0, mc.y.Dc.c);
		slots[2] = slots[5] = null;
	}

	@Test
	public void autoAttackSendsTheAttackSixTimesMore() {
		MultiHitModule attack = module(MultiHitModule.class);
		nv other = null;
		for (Object entity : mc.t.b)
			if (entity instanceof kx)
				other = (nv) entity;
		List<dcb> sent = mc.I().sent;
		attack.toggle();
		int before = sent.size();
		mc.I().a(new adb(other, nd.ATTACK));
		assertEquals(7, sent.size() - before);
		// the player himself is no player or mob kind; an entity outside the world is none either
		mc.I().a(new adb(mc.y, nd.ATTACK));
		mc.I().a(new adb(new kx(""), nd.ATTACK));
		assertEquals(9, sent.size() - before);
		attack.toggle();
		mc.I().a(new adb(other, nd.ATTACK));
		assertEquals(10, sent.size() - before);
	}

	@Test
	public void autoRespawnCancelsDeathAndRespawns() {
		AutoRespawn respawn = module(AutoRespawn.class);
		List<dcb> sent = mc.I().sent;
		respawn.toggle();
		int before = sent.size();
		mc.I().b(new eeb(5.0F));
		assertEquals(before, sent.size());
		PacketEvent death = new PacketEvent(EventPhase.READ, new eeb(0.0F));
		ClientConfig.postPacketEvent(death);
		assertTrue(death.isCancelled());
		assertTrue(lastSent() instanceof udb);
		respawn.toggle();
		mc.I().b(new eeb(0.0F));
		assertEquals(before + 1, sent.size());
	}

	// the world drawn from above, 8 blocks wide around the camera (the player)
	static void drawWorld() {
		mc.qb().e = 0.5D;
		mc.qb().f = 64.0D;
		mc.qb().g = 0.5D;
		GL11.glViewport(0, 0, mc.p, mc.q);
		GL11.glClearColor(0, 0, 0, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(-4, 4, -4, 4, -10, 10);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(90, 1, 0, 0);
		ClientConfig.postRenderEvent(new RenderEvent(0.0F));
	}

	// the brightest colour around a point x, z from the camera
	static float[] pixel(double x, double z) {
		FloatBuffer buffer = BufferUtils.createFloatBuffer(27);
		GL11.glReadPixels((int) ((x + 4) / 8 * mc.p) - 1, (int) ((4 - z) / 8 * mc.q) - 1, 3, 3, GL11.GL_RGB, GL11.GL_FLOAT, buffer);
		float[] max = new float[3];
		for (int i = 0; i < 27; ++i)
			max[i % 3] = Math.max(max[i % 3], buffer.get(i));
		return max;
	}

	@Test
	public void chestEspDrawsBoxesAndTracers() {
		ChestEspModule esp = module(ChestEspModule.class);
		mob chest = (mob) mc.t.d.get(0);
		mob trapped = new mob(new csb(-1, 64, -3), s4.gd);
		mc.t.d.add(trapped);
		float[] yellow = { 0.44F, 0.44F, 0 }, magenta = { 0.44F, 0.04F, 0.44F }, red = { 0.44F, 0, 0 }, black = new float[3];
		ClientConfig.toggleModuleById(21);
		drawWorld();
		assertArrayEquals(yellow, pixel(-1, 3), 0.05F);
		assertArrayEquals(magenta, pixel(1, 3), 0.05F);
		assertArrayEquals(red, pixel(-1, -3), 0.05F);
		assertArrayEquals(black, pixel(0, 3), 0.05F);
		assertArrayEquals(black, pixel(-0.5, 1.5), 0.05F);
		// a double chest: one box two wide over the first half, none over the other half
		chest.p = trapped;
		trapped.q = chest;
		click(esp.getSetting(0), 1);
		drawWorld();
		assertArrayEquals(yellow, pixel(0, 3), 0.05F);
		assertArrayEquals(black, pixel(-1, -3), 0.05F);
		// tracers: a line from the eyes to the chest
		assertArrayEquals(new float[] { 1, 1, 0 }, pixel(-0.5, 1.5), 0.05F);
		click(esp.getSetting(0), 1);
		chest.p = null;
		mc.t.d.remove(trapped);
		ClientConfig.toggleModuleById(21);
		drawWorld();
		assertArrayEquals(black, pixel(-1, 3), 0.05F);
	}

	@Test
	public void fastPlaceCapsTheRightClickDelay() {
		FastPlaceModule fastPlace = module(FastPlaceModule.class);
		fastPlace.toggle();
		mc.Z = 4;
		pre();
		assertEquals(2, mc.Z);
		mc.Z = 1;
		pre();
		assertEquals(1, mc.Z);
		fastPlace.toggle();
		mc.Z = 4;
		pre();
		assertEquals(4, mc.Z);
		mc.Z = 0;
	}

	@Test
	public void liquidFloatRisesInWaterOrLavaUnlessSneakOrJump() {
		boolean[][] cases = { { true, false }, { false, true }, { true, true }, { false, false } };
		double[] rise = { 0.04, 0.04, 0.04, 0 };
		ClientConfig.toggleModuleById(37);
		for (int i = 0; i < cases.length; ++i) {
			mc.y.inWater = cases[i][0];
			mc.y.inLava = cases[i][1];
			mc.y.q = 0;
			pre();
			assertEquals(rise[i], mc.y.q, 1.0E-6);
		}
		mc.y.inWater = true;
		for (int key : new int[] { 42, 57 }) {
			u0.a(key, true);
			pre();
			u0.a(key, false);
			assertEquals(0, mc.y.q, 0);
		}
		ClientConfig.toggleModuleById(37);
		pre();
		assertEquals(0, mc.y.q, 0);
		mc.y.inWater = false;
	}

	@Test
	public void stepSetsStepHeightFromItsSlider() {
		StepModule step = module(StepModule.class);
		step.toggle();
		pre();
		assertEquals(1.0F, mc.y.P, 0);
		click(step.getSetting(0), 99);
		pre();
		assertEquals(10.0F, mc.y.P, 0);
		step.toggle();
		assertEquals(0.5F, mc.y.P, 0);
		click(step.getSetting(0), 0);
	}

	@Test
	public void premiumModulesAreRefusedWithAChatNotice() {
		assertFalse(ClientConfig.isTargetingEnabled());
		for (BindableModule premium : new BindableModule[] { module(FastLadderModule.class), module(ChestStealerModule.class) }) {
			String notice = chat(premium::toggle);
			assertFalse(premium.isEnabled());
			assertTrue(notice.contains("\u00a72\u00a7r\u00a7a"));
		}
		// FastLadder is refused, so the ladder gives no lift
		mc.y.onLadder = true;
		mc.y.Gd.b = 1.0F;
		mc.y.q = 0;
		pre();
		assertEquals(0, mc.y.q, 0);
		mc.y.onLadder = false;
		mc.y.Gd.b = 0;
	}

	@Test
	public void spiderClimbsWhenBlockedHorizontally() {
		SpiderModule spider = module(SpiderModule.class);
		spider.toggle();
		mc.y.y = true;
		mc.y.x = false;
		pre();
		assertEquals(0.2, mc.y.q, 1.0E-6);
		assertTrue(mc.y.x);
		mc.y.y = false;
		mc.y.q = 0;
		pre();
		assertEquals(0, mc.y.q, 0);
		spider.toggle();
	}

	// one tick once the fade's 25 ms have gone by
	static void fadeStep() throws InterruptedException {
		Thread.sleep(30);
		pre();
	}

	@Test
	public void fullbrightFadesGammaUpAndBackOrGivesNightVision() throws Exception {
		FullbrightModule fullbright = module(FullbrightModule.class);
		SpiderModule spider = module(SpiderModule.class);
		float gamma = mc.R.md;
		ClientConfig.toggleModuleById(46);
		fadeStep();
		fadeStep();
		assertEquals(gamma + 0.5F, mc.R.md, 1.0E-6);
		ClientConfig.toggleModuleById(46);
		fadeStep();
		assertEquals(gamma + 0.25F, mc.R.md, 1.0E-6);
		// turned on again while fading down: the fade down still ends at the gamma from before
		ClientConfig.toggleModuleById(46);
		fadeStep();
		ClientConfig.toggleModuleById(46);
		fadeStep();
		// the last step down unregisters fullbright while the event is dispatched: the listener after it still runs
		spider.toggle();
		mc.y.y = true;
		mc.y.q = 0;
		fadeStep();
		assertEquals(gamma, mc.R.md, 0);
		assertEquals(0.2, mc.y.q, 1.0E-6);
		spider.toggle();
		mc.y.y = false;
		// mode 1: night vision while on
		click(fullbright.getSetting(0), 1);
		ClientConfig.toggleModuleById(46);
		pre();
		assertTrue(mc.y.a(phb.s));
		ClientConfig.toggleModuleById(46);
		assertFalse(mc.y.a(phb.s));
		assertEquals(gamma, mc.R.md, 0);
		click(fullbright.getSetting(0), 1);
	}

	@Test
	public void sneakHoldsTheKeyOrSetsTheInput() {
		SneakModule sneak = module(SneakModule.class);
		ClientConfig.toggleModuleById(44);
		pre();
		post();
		assertTrue(mc.R.Gc.d());
		ClientConfig.toggleModuleById(44);
		assertFalse(mc.R.Gc.d());
		click(sneak.getSetting(0), 1);
		ClientConfig.toggleModuleById(44);
		pre();
		assertTrue(mc.y.Gd.d);
		assertFalse(mc.R.Gc.d());
		post();
		assertFalse(mc.y.Gd.d);
		ClientConfig.toggleModuleById(44);
		click(sneak.getSetting(0), 1);
	}

	@Test
	public void xrayRaisesGammaAndKeepsItsBlockList() throws Exception {
		XrayModule xray = XrayModule.INSTANCE;
		float gamma = mc.R.md;
		ClientConfig.toggleModuleById(45);
		assertEquals(10.0F, mc.R.md, 0);
		assertEquals(178, xray.getAlpha());
		// the block list's file is named "": the folder, so saving writes nothing and loading clears the list
		xray.toggleKey(5);
		xray.saveKeys();
		xray.loadKeys();
		assertFalse(xray.isKeyDown(5));
		ClientConfig.toggleModuleById(45);
		assertEquals(gamma, mc.R.md, 0);
		assertEquals(255, xray.getAlpha());
	}

	@Test
	public void prefixFilterCutsTabCompleteAndFakesNotFlying() throws Exception {
		mc.I().a(new sdb(".bind add h .he"));
		assertEquals("he", ((sdb) lastSent()).a());
		sdb plain = new sdb("hello there");
		mc.I().a(plain);
		assertSame(plain, lastSent());
		// server forbids flight: "not flying" while Fly or Freecam is on
		mc.I().b(new igb(false, false));
		for (BindableModule flag : new BindableModule[] { BoostModule.INSTANCE, GhostPlayer.INSTANCE }) {
			flag.toggle();
			mc.I().a(new rdb(true));
			flag.toggle();
			assertEquals(false, field(lastSent(), "flying"));
		}
		mc.I().a(new rdb(true));
		assertEquals(true, field(lastSent(), "flying"));
		// server allows flight: the packet stays
		mc.I().b(new igb(false, true));
		BoostModule.INSTANCE.toggle();
		mc.I().a(new rdb(true));
		BoostModule.INSTANCE.toggle();
		assertEquals(true, field(lastSent(), "flying"));
		mc.I().b(new igb(false, false));
	}

	@Test
	public void signEditorButtonHandsTheLinesToAutoSign() throws Exception {
		uob sign = new uob(new csb(0, 64, 2));
		mc.y.openSignEditor(sign);
		assertTrue(mc.G instanceof SettingsScreen);
		clickButton(1);
		assertSame(sign.k, field(TextEntriesModule.INSTANCE, "entries"));
		clickButton(0);
		assertNull(mc.G);
	}
}

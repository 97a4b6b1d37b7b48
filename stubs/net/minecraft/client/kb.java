// Stand-in for the game's main class (obfuscated kb): the window, the game state and the game loop, with the
// client's hooks where the modded game fires them.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.Client;
import net.ClientConfig;
import net.UpdateEvent;
import net.DelayedActionQueue;
import net.HudRegistry;
import net.RenderEvent;
import net.SafeFontRenderer;
import net.TaskQueue;
import net.minecraft.csb;
import net.minecraft.hob;
import net.minecraft.kx;
import net.minecraft.mob;
import net.minecraft.nv;
import net.minecraft.qrb;
import net.minecraft.s4;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.MainMenuScreen;

public class kb {
	private static kb instance;
	// font
	public zc E;
	public final EntityRenderer I = new EntityRenderer();
	// window width and height
	public int p = 854;
	public int q = 480;
	public final r0 R = new r0();
	public LocalPlayer y;
	public World t;
	public final PlayerController k = new PlayerController();
	public final Timer r = new Timer();
	public final IngameGui O = new IngameGui();
	public final ChunkRenderer u = new ChunkRenderer();
	// current screen
	public xd G;
	// game folder
	public final File T = new File(".");
	// right-click delay
	public int Z;
	public ServerData serverData;
	private qrb session;
	private nv viewEntity;
	private final NetHandler netHandler = new NetHandler();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final RenderManager renderManager = new RenderManager();
	private final Queue<String> chatLines = new ConcurrentLinkedQueue<>();
	private boolean running = true;

	public kb(qrb session) {
		instance = this;
		this.session = session;
	}

	// args: the player's name
	public static void main(String[] args) throws LWJGLException {
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.setTitle("");
		Display.setResizable(true);
		Display.create();
		kb mc = new kb(new qrb(args.length > 0 ? args[0] : "Player", "", "", ""));
		mc.E = new SafeFontRenderer(mc.R, null, new jx(), false);
		Client.start();
		mc.a(new MainMenuScreen());
		Thread reader = new Thread(() -> {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				// as the chat box sends it: trimmed, and nothing when empty
				for (String line; (line = in.readLine()) != null;)
					if (!line.trim().isEmpty())
						mc.chatLines.add(line.trim());
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		reader.setDaemon(true);
		reader.start();
		while (mc.running && !Display.isCloseRequested()) {
			try {
				mc.frame();
			} catch (Throwable e) {
				e.printStackTrace();
			}
			Display.update();
			Display.sync(60);
		}
		Display.destroy();
		System.exit(0);
	}

	public static kb N() {
		return instance;
	}

	// time in milliseconds
	public static long W() {
		return System.currentTimeMillis();
	}

	// the game's gui scale for the window size
	int scale() {
		int scale = 1;
		int max = R.od == 0 ? 1000 : R.od;
		while (scale < max && p / (scale + 1) >= 320 && q / (scale + 1) >= 240)
			++scale;
		return scale;
	}

	// show a screen; null closes it (to the title screen when no world is loaded)
	public void a(xd screen) {
		if (screen == null && t == null)
			screen = new MainMenuScreen();
		xd old = G;
		G = screen;
		if (screen != null)
			init(screen);
		// the old screen closes after the new one is shown, so that what its close throws leaves the new one up
		if (old != null)
			old.h();
	}

	private void init(xd screen) {
		screen.j = this;
		screen.q = E;
		screen.l_2 = p / scale();
		screen.m_2 = q / scale();
		screen.n.clear();
		screen.c();
	}

	// enter the world: the player, a chest and an ender chest in front of him, another player beside him
	void enterWorld() {
		t = new World();
		y = new LocalPlayer(session.c(), netHandler);
		y.m = 0.5D;
		y.n = 64.0D;
		y.o = 0.5D;
		t.b.add(y);
		t.b.add(new kx("Other"));
		t.d.add(new mob(new csb(-1, 64, 3), s4.chest));
		t.d.add(new hob(new csb(1, 64, 3)));
		viewEntity = y;
		a((xd) null);
	}

	private void frame() throws IOException {
		if (Display.wasResized()) {
			p = Display.getWidth();
			q = Display.getHeight();
			if (G != null)
				init(G);
		}
		int width = p / scale();
		int height = q / scale();
		for (int ticks = r.advance(); ticks > 0; --ticks)
			tick();
		while (Mouse.next()) {
			int button = Mouse.getEventButton();
			if (G != null && button >= 0) {
				int x = Mouse.getEventX() * width / p;
				int y = height - Mouse.getEventY() * height / q - 1;
				if (Mouse.getEventButtonState())
					G.a(x, y, button);
				else
					G.b(x, y, button);
			}
		}
		while (Keyboard.next()) {
			int key = Keyboard.getEventKey();
			boolean down = Keyboard.getEventKeyState();
			if (G != null) {
				if (down)
					G.a(Keyboard.getEventCharacter(), key);
			} else if (t != null) {
				u0.a(key, down);
				if (down && !Keyboard.isRepeatEvent())
					keyPressed(key);
			}
		}
		GL11.glViewport(0, 0, p, q);
		GL11.glClearColor(0.5F, 0.7F, 1.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (t != null && G == null) {
			renderManager.e = y.m;
			renderManager.f = y.n;
			renderManager.g = y.o;
			I.setupCamera(this, y);
			ClientConfig.postRenderEvent(new RenderEvent(r.partialTicks));
			I.l();
			HudRegistry.getCurrent().render(this, width, height);
		}
		I.l();
		if (G != null)
			G.a(Mouse.getX() * width / p, height - Mouse.getY() * height / q - 1, r.partialTicks);
	}

	private void tick() {
		if (G != null)
			G.g();
		if (t == null)
			return;
		for (String line; (line = chatLines.poll()) != null;)
			y.sendChatMessage(line);
		ClientConfig.postMotionEvent(new UpdateEvent(true));
		y.update();
		ClientConfig.postMotionEvent(new UpdateEvent(false));
		DelayedActionQueue.processNext();
		TaskQueue.processQueue();
		if (Z > 0)
			--Z;
	}

	// a key pressed in game: module keys, the HUD style's keys, bound chat lines
	private void keyPressed(int key) {
		ClientConfig.toggleModuleById(key);
		HudRegistry.getCurrent().onKey(key);
		if (ClientConfig.keyBinds[key] != null)
			y.sendChatMessage(ClientConfig.keyBinds[key]);
	}

	// set the session
	public void a(qrb session) {
		this.session = session;
	}

	// set the camera entity
	public void a(nv entity) {
		viewEntity = entity;
	}

	// camera entity
	public nv ob() {
		return viewEntity;
	}

	// network handler
	public NetHandler I() {
		return netHandler;
	}

	// singleplayer: a world and no server joined
	public boolean S() {
		return t != null && serverData == null;
	}

	// server joined, or null
	public ServerData Q() {
		return serverData;
	}

	// session
	public qrb Y() {
		return session;
	}

	// quit
	public void y() {
		running = false;
	}

	public ItemRenderer rb() {
		return itemRenderer;
	}

	// unicode font
	public boolean n() {
		return false;
	}

	public RenderManager qb() {
		return renderManager;
	}
}

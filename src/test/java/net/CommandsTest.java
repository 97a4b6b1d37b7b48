package net;

import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.ppb;
import net.minecraft.zc;
import net.minecraft.client.ServerData;
import net.minecraft.client.kb;

import org.junit.BeforeClass;
import org.junit.Test;

// The chat commands and the network threads, in a world on the stand-in. The command words are
// hidden (blank): a chat line reaches only the first command whose aliases hold "" (help); the other commands are run
// by the dispatcher's own call, execute(line, args). Printed chat goes to standard output.
public class CommandsTest {
	static kb mc;
	// the client's chat prefix: colour, hidden name, reset
	static final String P = "\u00a72\u00a7r";

	interface Job {
		void run() throws Exception;
	}

	@BeforeClass
	public static void world() throws Exception {
		mc = TestGame.inWorld();
	}

	// the lines the job prints on the stream (standard output: the chat)
	static List<String> printed(boolean out, Job job) throws Exception {
		PrintStream old = out ? System.out : System.err;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(bytes, true, "UTF-8");
		if (out) System.setOut(stream); else System.setErr(stream);
		try {
			job.run();
		} finally {
			if (out) System.setOut(old); else System.setErr(old);
		}
		String text = bytes.toString("UTF-8");
		return text.isEmpty() ? Collections.emptyList() : Arrays.asList(text.split("\n"));
	}

	static List<String> chat(Job job) throws Exception {
		return printed(true, job);
	}

	static Command command(Class<?> type) {
		for (Command c : CommandDispatcher.getCommands())
			if (type.isInstance(c))
				return c;
		throw new AssertionError(type);
	}

	// waits for the running threads of this class
	static void join(Class<?> type) throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (type.isInstance(t))
				t.join(20000);
	}

	static String lastSent() throws Exception {
		Object packet = mc.I().sent.get(mc.I().sent.size() - 1);
		Field text = packet.getClass().getDeclaredField("text");
		text.setAccessible(true);
		return (String) text.get(packet);
	}

	static BindableModule autoAttack() {
		for (Object m : ModuleManager.getModules())
			if (m instanceof MultiHitModule)
				return (BindableModule) m;
		throw new AssertionError();
	}

	@Test
	public void dispatchRunsTheFirstCommandWithABlankWord() throws Exception {
		// "." alone -> help with no arguments (null) -> page 1: header and 4 lines
		List<String> page = chat(() -> CommandDispatcher.dispatch("."));
		assertEquals(Arrays.asList("\u00a76\u00a7714\u00a76", P + "\u00a76\u00a77", P + "\u00a76\u00a77", P + "\u00a76\u00a77",
				P + "\u00a76\u00a77"), page);
		// a word after the blank one is an argument: not a page number -> no command of that name
		assertEquals(Arrays.asList(P), chat(() -> CommandDispatcher.dispatch(". x")));
		// a command word matches only an empty word; a line without the prefix is no command
		assertEquals(0, chat(() -> CommandDispatcher.dispatch(".x")).size());
		assertEquals(0, chat(() -> CommandDispatcher.dispatch("x")).size());
		// a command that throws gets its usage lines printed: with help gone, bind comes first and fails on no arguments
		Command help = CommandDispatcher.getCommands().remove(0);
		try {
			assertEquals(Arrays.asList(P, P, P), chat(() -> CommandDispatcher.dispatch(".")));
		} finally {
			CommandDispatcher.getCommands().add(0, help);
		}
	}

	@Test
	public void helpPagesOfFourWithNextPageLink() throws Exception {
		// 15 other commands on 4 pages; the last has 3
		List<String> last = chat(() -> CommandDispatcher.dispatch(". 4"));
		assertEquals(4, last.size());
		assertEquals("\u00a76\u00a7744\u00a76", last.get(0));
		// no such page
		assertEquals(Arrays.asList(P + "5"), chat(() -> CommandDispatcher.dispatch(". 5")));
		assertEquals(Arrays.asList(P + "0"), chat(() -> CommandDispatcher.dispatch(". 0")));
		// the header runs the next page on a click (its command text hidden), wrapping after the last page
		Method link = HelpCommand.class.getDeclaredMethod("createPageLink", int.class, int.class);
		link.setAccessible(true);
		ppb header = (ppb) link.invoke(command(HelpCommand.class), 1, 4);
		assertEquals(zc.RUN_COMMAND, header.a().clickEvent.action);
		assertEquals("2", header.a().clickEvent.value);
		assertEquals("1", ((ppb) link.invoke(command(HelpCommand.class), 4, 4)).a().clickEvent.value);
		// help on one command: the blank word finds help itself; its title is printed, then the hidden 2-char alias
		// separator makes the alias line throw and the usage is printed
		assertEquals(Arrays.asList(P + "\u00a7o\u00a7r\u00a7o", P), chat(() -> CommandDispatcher.dispatch(".  x")));
	}

	@Test
	public void bindSetsALineThatTheKeyRuns() throws Exception {
		// bind P to a command line; the key hook runs it through the player's chat
		Command bind = command(BindCommand.class);
		List<String> out = chat(() -> bind.execute(". add P . 2", new String[] { "add", "P", ".", "2" }));
		assertEquals(Arrays.asList(P + ". 2P"), out);
		assertEquals(". 2", ClientConfig.keyBinds[25]);
		Method key = kb.class.getDeclaredMethod("keyPressed", int.class);
		key.setAccessible(true);
		List<String> page = chat(() -> key.invoke(mc, 25));
		assertEquals("\u00a76\u00a7724\u00a76", page.get(0));
		// a plain line goes to the server
		bind.execute(". add P hello", new String[] { "add", "P", "hello" });
		key.invoke(mc, 25);
		assertEquals("hello", lastSent());
		// the remove and list words are hidden: every call takes the add branch, "del P" binds an empty line
		bind.execute(". del P", new String[] { "del", "P" });
		assertEquals("", ClientConfig.keyBinds[25]);
		ClientConfig.keyBinds[25] = null;
	}

	@Test
	public void saySendsRawChat() throws Exception {
		command(SayCommand.class).execute(". hi there", new String[] { "hi", "there" });
		assertEquals("hi there", lastSent());
	}

	@Test
	public void friendAddWithNickname() throws Exception {
		Command add = command(FriendCommand.class);
		add.execute(". Bob Bobby", new String[] { "Bob", "Bobby" });
		add.execute(". Carl", new String[] { "Carl" });
		assertTrue(ClientConfig.isFriend("bob") && ClientConfig.isFriend("carl"));
		assertEquals("Bob", NameMappings.find("Bobby")[0]);
		assertNull(NameMappings.find("Carl"));
		// both are saved to files named "" (the client folder itself): loading them again gives nothing
		ClientConfig.loadFriends();
		NameMappings.reload();
		assertFalse(ClientConfig.isFriend("bob"));
		assertNull(NameMappings.find("Bobby"));
	}

	@Test
	public void unfriendByNicknameOrName() throws Exception {
		// the nickname removes the mapping and unfriends the real name
		ClientConfig.addFriend("Bob");
		NameMappings.put("Bob", "Bobby");
		Command remove = command(UnfriendCommand.class);
		assertEquals(Arrays.asList(P + "BobBobby", P + "Bob"), chat(() -> remove.execute(". Bobby", new String[] { "Bobby" })));
		assertFalse(ClientConfig.isFriend("bob"));
		assertNull(NameMappings.find("Bob"));
		ClientConfig.addFriend("Carl");
		assertEquals(Arrays.asList(P + "Carl"), chat(() -> remove.execute(". Carl", new String[] { "Carl" })));
		assertFalse(ClientConfig.isFriend("carl"));
	}

	@Test
	public void moduleListColouredByState() throws Exception {
		// one line, green for the module that is on, red for the others (names hidden)
		BindableModule on = autoAttack();
		on.setEnabled(true);
		try {
			List<String> out = chat(() -> command(ModuleListCommand.class).execute(".", null));
			int count = ModuleManager.getEnabledModules().size();
			assertEquals(1, out.size());
			assertTrue(out.get(0).startsWith(P + count));
			assertEquals(1, out.get(0).split("\u00a7a", -1).length - 1);
			assertEquals(count - 1, out.get(0).split("\u00a7c", -1).length - 1);
		} finally {
			on.setEnabled(false);
		}
	}

	@Test
	public void spectateAPlayerAndBack() throws Exception {
		Command spectate = command(SpectateCommand.class);
		assertEquals(0, chat(() -> spectate.execute(". nobody", new String[] { "nobody" })).size());
		assertSame(mc.y, mc.ob());
		assertEquals(Arrays.asList(P + "Other"), chat(() -> spectate.execute(". other", new String[] { "other" })));
		assertEquals("Other", mc.ob().a());
		assertEquals(Arrays.asList(P + "Other"), chat(() -> spectate.execute(".", null)));
		assertSame(mc.y, mc.ob());
	}

	@Test
	public void gameSpeedClamped() throws Exception {
		Command timer = command(TimerCommand.class);
		String[][] cases = { { "2", "2.0" }, { "10", "5.0" }, { "0", "0.1" } };
		for (String[] c : cases) {
			assertEquals(Arrays.asList(P + c[1]), chat(() -> timer.execute(". " + c[0], new String[] { c[0] })));
			assertEquals(Double.parseDouble(c[1]), mc.r.e, 1e-6);
		}
		// the reset word is hidden (blank): only an empty argument resets
		timer.execute(".  x", new String[] { "", "x" });
		assertEquals(1.0F, mc.r.e, 0.0F);
		// not a number: the dispatcher catches it and prints the usage
		try {
			timer.execute(". fast", new String[] { "fast" });
			fail();
		} catch (NumberFormatException e) {
		}
	}

	@Test
	public void newColoursForEnabledModules() {
		BindableModule on = autoAttack();
		BindableModule off = (BindableModule) ModuleManager.getEnabledModules().get(0);
		on.setEnabled(true);
		java.awt.Color onColour = on.getColor();
		java.awt.Color offColour = off.getColor();
		command(RecolorCommand.class).execute(".", null);
		on.setEnabled(false);
		assertNotEquals(onColour, on.getColor());
		assertSame(offColour, off.getColor());
	}

	@Test
	public void copyServerAddress() throws Exception {
		// in singleplayer only a notice; on a server its address goes to the clipboard
		Command copy = command(CopyIpCommand.class);
		assertEquals(Arrays.asList(P), chat(() -> copy.execute(".", null)));
		mc.serverData = new ServerData();
		mc.serverData.b = "example.org:25565";
		try {
			assertEquals(Arrays.asList(P + "example.org:25565"), chat(() -> copy.execute(".", null)));
			assertEquals("example.org:25565", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		} finally {
			mc.serverData = null;
		}
	}

	@Test
	public void itemQuery() throws Exception {
		// with no name, the craftable items, cut by the two characters of their blank separator; a found
		// item is answered under the game's name for it (with or without a recipe), an unknown name as typed
		Command query = command(ItemQueryCommand.class);
		assertEquals(Arrays.asList(P + "PickaxeChestTrapped Che"), chat(() -> query.execute(".", null)));
		assertEquals(Arrays.asList(P + "Stone"), chat(() -> query.execute(". stone", new String[] { "stone" })));
		assertEquals(Arrays.asList(P + "Pickaxe"), chat(() -> query.execute(". pickaxe", new String[] { "pickaxe" })));
		assertEquals(Arrays.asList(P + "stick"), chat(() -> query.execute(". stick", new String[] { "stick" })));
	}

	@Test
	public void panicTurnsEveryModuleOff() throws Exception {
		BindableModule on = autoAttack();
		on.setEnabled(true);
		assertEquals(Arrays.asList(P), chat(() -> command(PanicCommand.class).execute(".", null)));
		for (Object m : ModuleManager.getModules())
			assertFalse(((Module) m).isEnabled());
	}

	@Test
	public void nameHistoryEndsAtItsHiddenAddress() throws Exception {
		// the profile address is hidden: the name alone is no URL, the thread prints its error line
		List<String> out = chat(() -> {
			command(NameHistoryCommand.class).execute(". Alice", new String[] { "Alice" });
			join(NameFetchThread.class);
		});
		assertEquals(Arrays.asList(P), out);
	}

	@Test
	public void threadCommandsRunTheirThreads() throws Exception {
		join(UrlFetchThread.class);
		// ThreadedCommand shows the splash text again (its fetch ended in "")
		ClientConfig.setSplashText(null);
		command(ThreadedCommand.class).execute(".", null);
		join(CommandThread.class);
		assertEquals("", ClientConfig.getSplashText());
		// UpdateCommand (markers hidden: any address) reads the news lines from the address given
		File news = File.createTempFile("news", ".txt");
		news.deleteOnExit();
		java.nio.file.Files.write(news.toPath(), Arrays.asList("a", "b"));
		String url = news.toURI().toString();
		command(UpdateCommand.class).execute(". " + url, new String[] { url });
		join(UpdateThread.class);
		assertEquals(Arrays.asList("a", "b"), ClientConfig.getRemoteInfo());
		ClientConfig.setRemoteInfo(null);
		// UpdateChecker runs the version check again: "checking", then its error path
		ClientConfig.setUpdateStatus(0);
		command(UpdateChecker.class).execute(".", null);
		join(ResetThread.class);
		assertEquals(-1, ClientConfig.getUpdateStatus());
	}

	@Test
	public void networkThreadsEndInTheirErrorPath() throws Exception {
		// the threads the client's start set going; all their addresses are hidden
		join(UrlStatusThread.class);
		join(UrlFetchThread.class);
		join(IgnoreListDownloader.class);
		assertEquals(-1, ClientConfig.getUpdateStatus());
		assertEquals("", ClientConfig.getSplashText());
		List<String> err = printed(false, () -> new IgnoreListDownloader().run());
		assertTrue(err.get(0).contains("MalformedURLException"));
		assertTrue(ClientConfig.ignoredPlayers.isEmpty());
		assertFalse(ClientConfig.isTargetingActive());
	}
}

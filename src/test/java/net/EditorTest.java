package net;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Test;

// The Swing script editor (needs a display, e.g. Xvfb).
public class EditorTest {

	// the editor as far as its constructor builds it: the frame stops at its first add, whose layout name is blank
	static MainFrame frame() {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		try {
			new MainFrame();
			fail();
		} catch (IllegalArgumentException e) {
		}
		for (Frame f : Frame.getFrames())
			if (f instanceof MainFrame && !before.contains(f))
				return (MainFrame) f;
		throw new AssertionError();
	}

	static JTextArea text(FileEditPanel panel) {
		return (JTextArea) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
	}

	static void key(FileEditPanel panel, String stroke) {
		JTextArea area = text(panel);
		((Action) area.getActionMap().get(area.getInputMap().get(KeyStroke.getKeyStroke(stroke)))).actionPerformed(null);
	}

	static File script(String text) throws Exception {
		File file = File.createTempFile("script", ".js");
		file.deleteOnExit();
		Files.write(file.toPath(), text.getBytes());
		return file;
	}

	@Test
	public void editorTabsEditUndoSaveCloseAndRun() throws Exception {
		MainFrame frame = frame();
		JTabbedPane tabs = MainFrame.getTabs(frame);
		assertEquals(0, tabs.getTabCount());
		// New: an empty tab; an edit makes it unsaved, Ctrl+Z undoes the edit
		new NewTabAction(frame, "").actionPerformed(null);
		FileEditPanel blank = (FileEditPanel) tabs.getComponentAt(0);
		assertTrue(blank.isSaved());
		text(blank).append("x = 1");
		assertFalse(blank.isSaved());
		key(blank, "ctrl Z");
		assertEquals("", blank.getText());
		// a file opened into a tab (OpenAction's end), edited and saved with Ctrl+S
		File file = script("y = 2");
		MainFrame.addTab(frame, file);
		FileEditPanel opened = (FileEditPanel) tabs.getComponentAt(1);
		assertEquals(file.getName(), opened.getNameLabel().getText());
		assertEquals("y = 2", opened.getText());
		text(opened).append(";");
		key(opened, "ctrl S");
		assertTrue(opened.isSaved());
		assertEquals("y = 2;", new String(Files.readAllBytes(file.toPath())));
		// Run: no engine answers the blank engine name
		tabs.setSelectedComponent(opened);
		try {
			new RunAction(frame, "").actionPerformed(null);
			fail();
		} catch (NullPointerException e) {
		}
		// a saved tab closes by its close button without a prompt
		((AbstractButton) ((Container) opened.getToolbar()).getComponent(1)).doClick();
		assertEquals(1, tabs.getTabCount());
		assertSame(blank, tabs.getComponentAt(0));
		frame.dispose();
	}

	// closes the tab, answering the unsaved-changes prompt with the option at this index (-1: the prompt's window closed)
	static void close(MainFrame frame, FileEditPanel panel, int answer) throws Exception {
		Thread closing = new Thread(() -> frame.closeTab(panel));
		closing.start();
		JDialog prompt = null;
		for (int i = 0; i < 200 && prompt == null; ++i) {
			Thread.sleep(25);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					prompt = (JDialog) w;
		}
		JDialog dialog = prompt;
		JOptionPane options = (JOptionPane) prompt.getContentPane().getComponent(0);
		assertEquals(3, options.getOptions().length);
		// answered on the event thread, after the prompt has handled its being shown
		Thread.sleep(50);
		SwingUtilities.invokeAndWait(() -> {
			if (answer < 0)
				dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
			else
				options.setValue(options.getOptions()[answer]);
		});
		closing.join(5000);
		assertFalse(closing.isAlive());
	}

	@Test
	public void unsavedTabPromptSavesOnAnyButton() throws Exception {
		MainFrame frame = frame();
		JTabbedPane tabs = MainFrame.getTabs(frame);
		File file = script("a");
		MainFrame.addTab(frame, file);
		FileEditPanel panel = (FileEditPanel) tabs.getComponentAt(0);
		text(panel).append("b");
		// the prompt closed: the tab stays
		close(frame, panel, -1);
		assertEquals(1, tabs.getTabCount());
		assertEquals("a", new String(Files.readAllBytes(file.toPath())));
		// the third button (cancel): the three captions are blank, so equal, and every button reads as the first, Save
		close(frame, panel, 2);
		assertEquals(0, tabs.getTabCount());
		assertEquals("ab", new String(Files.readAllBytes(file.toPath())));
		frame.dispose();
	}
}

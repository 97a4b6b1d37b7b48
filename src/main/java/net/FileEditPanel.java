/*
 * An editor tab: a text area in a scroll pane, plus a toolbar holding the tab's name label and a
 * close button that asks the frame to close this tab. The saved flag tracks whether the text has
 * changed since the last write. Ctrl+Z is bound to undo and Ctrl+S to save. Saving writes to the
 * tab's file, or, when it has none, to a file picked in a save dialog, which then becomes its file
 * and name.
 */
package net;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.undo.UndoManager;

public class FileEditPanel extends JPanel {
    public static int flagValue;

    // Shows a tab button's border only while the mouse is over it
    private static final MouseListener mouseListener = new MouseAdapter() {
        @Override
        public void mouseEntered(MouseEvent e) {
            ((AbstractButton) e.getComponent()).setBorderPainted(true);
        }

        @Override
        public void mouseExited(MouseEvent e) {
            ((AbstractButton) e.getComponent()).setBorderPainted(false);
        }
    };

    private final JLabel nameLabel;
    private final JPanel toolbar;
    private final JTextArea textArea;
    private File file;
    /**
     * True after construction and after each successful write; any edit to the document sets it
     * false.
     */
    private boolean saved;

    public FileEditPanel(String name, MainFrame frame) {
        // A new tab has no file, so its first save opens a chooser.
        this(name, null, "", frame);
    }

    public FileEditPanel(File file, MainFrame frame) {
        // The whole file is read before the panel is built. A read failure propagates as
        // UncheckedIOException, and no panel is created.
        this(file.getName(), file, readFile(file), frame);
    }

    private FileEditPanel(String name, File file, String text, MainFrame frame) {
        super(new BorderLayout());
        this.file = file;
        this.saved = true;
        this.nameLabel = new JLabel(name);
        this.textArea = new JTextArea(text);
        this.add(new JScrollPane(this.textArea));
        UndoManager undoManager = new UndoManager();
        // Both listeners are added after the text area has been filled, so the initial text is
        // neither an undoable edit nor a change that marks the tab unsaved.
        this.textArea.getDocument().addUndoableEditListener(new UndoRecorder(this, undoManager));
        this.textArea.getDocument().addUndoableEditListener(e -> this.saved = false);
        Action undo = new UndoAction(this, "", undoManager);
        Action save = new SaveAction(this, "");
        // Each action also serves as its own action-map key, which is how the keystroke stored in
        // the input map finds its action.
        this.textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK), undo);
        this.textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK), save);
        this.textArea.getActionMap().put(undo, undo);
        this.textArea.getActionMap().put(save, save);
        CloseButton closeButton = new CloseButton(this);
        closeButton.addActionListener(e -> frame.closeTab(this));
        this.toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        this.toolbar.setOpaque(false);
        this.toolbar.add(this.nameLabel);
        this.toolbar.add(closeButton);
    }

    private static String readFile(File file) {
        try {
            // Bytes are decoded with the platform's default charset, and save encodes with the
            // same default.
            return new String(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        if (this.file == null) {
            JFileChooser chooser = new JFileChooser();
            // Cancelling the dialog leaves the tab without a file and unsaved.
            if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            // The chosen file is kept, so later saves write there without asking again.
            this.file = chooser.getSelectedFile();
            this.nameLabel.setText(this.file.getName());
        }

        try {
            // This overwrites the file's contents. On failure the error is printed and saved keeps
            // its old value.
            Files.write(this.file.toPath(), this.getText().getBytes());
            this.saved = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isSaved() {
        return this.saved;
    }

    public String getText() {
        return this.textArea.getText();
    }

    public JLabel getNameLabel() {
        return this.nameLabel;
    }

    public Component getToolbar() {
        return this.toolbar;
    }

    /**
     * One shared listener serves every tab button, because it takes the button from each event.
     */
    public static MouseListener getMouseListener() {
        return mouseListener;
    }
}

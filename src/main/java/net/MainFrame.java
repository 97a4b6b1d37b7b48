/*
 * Builds and shows the editor's main window: a tabbed pane of FileEditPanel tabs, a run button and
 * one menu whose items are bound to action objects that receive this frame. Tabs are made from a
 * name or a File, and each tab's header is replaced by the panel's toolbar. Static helpers taking
 * the frame let other package classes reach the private tab creators and the tab pane. Window text
 * and layout constraints are read by index from a string table filled once in the static
 * initializer.
 */
package net;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

public class MainFrame extends JFrame {
    /**
     * Filled by the static initializer when the class is initialised, before any constructor runs,
     * so super(strings[8]) can read it.
     */
    private static final String[] strings;

    private final JTabbedPane tabs;
    private final JMenuItem menuItemNew;
    private final JMenuItem menuItemOpen;
    private final JMenuItem menuItemClose;

    public MainFrame() {
        super(strings[8]);
        this.tabs = new JTabbedPane();
        this.menuItemNew = new JMenuItem(new NewTabAction(this, strings[7]));
        this.menuItemOpen = new JMenuItem(new OpenAction(this, strings[5]));
        this.menuItemClose = new JMenuItem(new ExitAction(this, strings[6]));
        this.setSystemLookAndFeel();
        this.initComponents();
        this.setSize(480, 320);
        // 2 is DISPOSE_ON_CLOSE, so closing the window disposes the frame without calling
        // System.exit.
        this.setDefaultCloseOperation(2);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
    }

    private void initComponents() {
        // 0 is WRAP_TAB_LAYOUT, so extra tabs wrap into more rows instead of scrolling.
        this.tabs.setTabLayoutPolicy(0);
        this.add(this.tabs, strings[10]);
        this.add(new JButton(new RunAction(this, strings[9])), strings[13]);
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(strings[12]);
        menu.add(this.menuItemNew);
        menu.add(this.menuItemOpen);
        menu.add(this.menuItemClose);
        menuBar.add(menu);
        this.setJMenuBar(menuBar);
        // The window starts with one tab, named by strings[11].
        this.addTab(strings[11]);
    }

    private void addTab(String name) {
        FileEditPanel panel = new FileEditPanel(name, this);
        this.tabs.add(panel.getNameLabel().getText(), panel);
        // The index lookup only works after the add above, which is why the header is swapped as a
        // second step.
        this.tabs.setTabComponentAt(this.tabs.indexOfComponent(panel), panel.getToolbar());
    }

    private void addTab(File file) {
        FileEditPanel panel = new FileEditPanel(file, this);
        this.tabs.add(panel.getNameLabel().getText(), panel);
        this.tabs.setTabComponentAt(this.tabs.indexOfComponent(panel), panel.getToolbar());
    }

    private void setSystemLookAndFeel() {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void closeTab(FileEditPanel panel) {
        // Read once at entry. When it is 0, each removal returns at once; otherwise control falls
        // through into the later branches.
        int flag = FileEditPanel.flagValue;
        if (panel.isSaved()) {
            this.tabs.remove(panel);
            if (flag == 0) {
                return;
            }
        }

        // The result is the chosen index in the options array: 0 for strings[2], 1 for strings[4],
        // and 2 or -1 (dialog closed) leave the tab open.
        int result = JOptionPane.showOptionDialog(null, new StringBuilder(String.valueOf(panel.getNameLabel().getText())).append(strings[1]).toString(), strings[3], JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, new Object[]{strings[2], strings[4], strings[0]}, strings[2]);
        if (result == 1) {
            this.tabs.remove(panel);
            if (flag == 0) {
                return;
            }
        }

        if (result == 0) {
            panel.save();
            // Ask again while the panel still has unsaved changes
            if (!panel.isSaved()) {
                // The recursive call shows the dialog again, so the user can retry or discard.
                this.closeTab(panel);
                if (flag == 0) {
                    return;
                }
            }

            this.tabs.remove(panel);
        }

    }

    /**
     * Package-level bridge to the private addTab(String); the File overload below works the same
     * way.
     */
    static void addTab(MainFrame frame, String name) {
        frame.addTab(name);
    }

    static JTabbedPane getTabs(MainFrame frame) {
        return frame.tabs;
    }

    static void addTab(MainFrame frame, File file) {
        frame.addTab(file);
    }

    public static void main(String[] args) {
        new MainFrame();
    }

    static {
        String[] strs = new String[14];
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        for (int index = 0; index < strs.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int j = 0;

            // Each char is XORed with a repeating five-value key
            while (j < chars.length) {
                chars[j] = (char) (chars[j] ^ (j % 5 != 0 ? (j % 5 != 1 ? (j % 5 != 2 ? (j % 5 != 3 ? 67 : 48) : 36) : 1) : 92));
                ++j;
            }

            // Interning makes equal decoded strings share one instance.
            strs[index] = (new String(chars)).intern();
        }

        strings = strs;
    }
}

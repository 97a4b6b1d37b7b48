/*
 * Swing action that passes the text of the selected editor tab, cast to FileEditPanel, to
 * ScriptRunner.evalScript; it does nothing when no tab is selected.
 */
package net;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RunAction extends AbstractAction {
    final MainFrame tabs;

    RunAction(final MainFrame tabs, final String text) {
        super(text);
        this.tabs = tabs;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        if (MainFrame.getTabs(tabs).getSelectedComponent() != null) {
            ScriptRunner.evalScript(((FileEditPanel) MainFrame.getTabs(tabs).getSelectedComponent()).getText());
        }
    }
}

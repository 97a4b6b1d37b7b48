/*
 * A Swing action, labelled with the given text, that disposes its owning frame when fired.
 */
package net;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExitAction extends AbstractAction {
    final MainFrame owner;

    ExitAction(MainFrame frame, String s) {
        super(s);
        owner = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.dispose();
    }
}

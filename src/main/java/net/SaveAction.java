/*
 * Swing action, labelled with the given text, that saves the FileEditPanel it was built for when
 * it is triggered.
 */
package net;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SaveAction extends AbstractAction {

    final FileEditPanel panel;

    SaveAction(FileEditPanel fileeditpanel, String s) {
        super(s);
        panel = fileeditpanel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.save();
    }
}

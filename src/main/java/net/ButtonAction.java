package net;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ButtonAction extends AbstractAction {

    final FileEditPanel panel;

    ButtonAction(FileEditPanel fileeditpanel, String s) {
        super(s);
        panel = fileeditpanel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.save();
    }
}

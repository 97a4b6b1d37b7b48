package net;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

class OpenAction extends AbstractAction {
    final MainFrame owner;

    OpenAction(MainFrame frame, String s) {
        super(s);
        owner = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
            MainFrame.addTab(owner, chooser.getSelectedFile());
        }
    }
}

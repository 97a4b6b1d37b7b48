package net;

import javax.swing.JOptionPane;

class FileChooser {

    // Returns the index of the chosen option, or -1 when the dialog is closed.
    static int showOptions(String title, String message, Object[] options) {
        return JOptionPane.showOptionDialog(null, message, title, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
    }
}

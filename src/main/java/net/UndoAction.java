/*
 * Swing action that undoes the most recent edit held by the given UndoManager when one is
 * available, silently ignoring a CannotUndoException.
 */
package net;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

class UndoAction extends AbstractAction {
	final FileEditPanel owner;

	UndoAction(FileEditPanel panel, String string, UndoManager manager) {
		super(string);
		undoManager = manager;
		owner = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			// Checking canUndo avoids the exception in the ordinary case where nothing is left to
			// undo.
			if(undoManager.canUndo()) {
				undoManager.undo();
			}
		} catch(CannotUndoException ex) {
		}
	}

	private final UndoManager undoManager;
}

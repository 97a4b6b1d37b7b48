/*
 * Adds each reported undoable edit to the given UndoManager, so the panel's edits can later be
 * undone through it.
 */
package net;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

class UndoRecorder implements UndoableEditListener {

	final FileEditPanel owner;
	private final UndoManager undoManager;
	
	UndoRecorder(FileEditPanel panel, UndoManager manager) {
		owner = panel;
		undoManager = manager;
	}
	
	@Override
	public void undoableEditHappened(UndoableEditEvent event) {
		undoManager.addEdit(event.getEdit());
	}
	
}

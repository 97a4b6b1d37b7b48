/*
 * Handler that loads the preset named by its stored label and shows the preset at the saved index
 * in the parent's scroll pane.
 */
package net;

class ItemUpdater implements Handler {
	
	final PopulateAction outer;
	private final LabelElement item;
	
	ItemUpdater(PopulateAction action, LabelElement ele) {
		outer = action;
		item = ele;
	}

	/**
	 * The passed element is ignored; the label given at construction is always used.
	 */
	public void update(LabelElement ele) {
		HudRegistry.loadPreset(item.getValue());
		ConfigScreen.getScrollPane(PopulateAction.getParent(outer)).setCanvas(HudRegistry.getPresets()[HudRegistry.getSavedIndex()]);
	}

	@Override
	public void handle(GuiElement ele) {
		update((LabelElement)ele);
	}
	
}

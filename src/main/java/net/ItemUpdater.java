package net;

class ItemUpdater implements Handler {
	
	final PopulateAction outer;
	private final EntryElement item;
	
	ItemUpdater(PopulateAction action, EntryElement ele) {
		outer = action;
		item = ele;
	}

	public void update(EntryElement ele) {
		ClickGui.loadPreset(item.getValue());
		ConfigScreen.getScrollPane(PopulateAction.getParent(outer)).setSelected(ClickGui.getPresets()[ClickGui.getSavedIndex()]);
	}

	@Override
	public void handle(Element2 ele) {
		update((EntryElement)ele);
	}
	
}

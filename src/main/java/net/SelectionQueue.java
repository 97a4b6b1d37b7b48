/*
 * Holds one active SelectionItem and its payload, with the order of the items list setting
 * priority: an item earlier in the list can take over from the current one. activate grants or
 * refuses a request, canSelect answers the same question without changing state, and deactivate
 * clears the active item. The on* methods are empty hooks for subclasses.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nv;

public class SelectionQueue {
	private String name;
	protected List items = new ArrayList();
	protected SelectionItem current = null;
	protected Object payload;
	protected boolean enabled = false;
	public static int counter;
	private static final String defaultName;

	public SelectionQueue() {
		this.name = defaultName;
	}

	/**
	 * With counter at 0: when enabled, a request for the current item or an earlier-listed one
	 * cancels the current item and takes its place with the new payload, otherwise the requesting
	 * item is cancelled; when disabled, the item simply becomes current.
	 */
	public void activate(final SelectionItem item, final Object payload) {
		final int count = SelectionQueue.counter;
		if (this.enabled) {
			if (this.current == item || this.ranksBelow(this.current, item)) {
				// Re-activating the current item still calls cancel on it before it is kept as
				// current.
				this.current.cancel();
				this.current = item;
				this.payload = payload;
				if (count == 0) {
					return;
				}
				nv.vb = !nv.vb;
			}
			item.cancel();
			if (count == 0) {
				return;
			}
		}
		this.enabled = true;
		this.current = item;
		this.payload = payload;
	}

	public void onEnable() {
	}

	public void onTick() {
	}

	public void onDisable() {
	}

	public void onUpdate() {
	}

	public void deactivate() {
		// The current item is dropped without cancel being called on it.
		this.enabled = false;
		this.current = null;
	}

	public boolean canSelect(final SelectionItem selectionItem) {
		return !this.enabled || this.ranksBelow(this.current, selectionItem);
	}

	/**
	 * True when the second item sits earlier in items than the first; indexOf gives -1 for an
	 * unlisted item, so an unlisted candidate outranks any listed current item.
	 */
	private boolean ranksBelow(final SelectionItem selectionItem, final SelectionItem selectionItem2) {
		return this.items.indexOf(selectionItem2) < this.items.indexOf(selectionItem);
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public SelectionItem getCurrent() {
		return this.current;
	}

	public void addItem(final SelectionItem selectionItem) {
		final int count = SelectionQueue.counter;
		// With counter at 0 each call appends exactly one entry, so items added earlier hold
		// higher priority.
		if (this.items.isEmpty()) {
			this.items.add(selectionItem);
			if (count != 0) {
				this.items.add(this.items.size(), selectionItem);
			}
		} else {
			this.items.add(this.items.size(), selectionItem);
		}
		if (nv.vb) {
			++SelectionQueue.counter;
		}
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public List getItems() {
		return this.items;
	}

	static {
		defaultName = decode("");
	}

	// Strings are stored XOR-encoded with a five-value key
	private static String decode(final String encoded) {
		final char[] chars = encoded.toCharArray();
		final int length = chars.length;
		int i = 0;
		while (i < length) {
			final int key;
			// Keys repeat every five characters: index 5 is XORed with 3, like index 0.
			switch (i % 5) {
				case 0: {
					key = 3;
					break;
				}
				case 1: {
					key = 31;
					break;
				}
				case 2: {
					key = 20;
					break;
				}
				case 3: {
					key = 35;
					break;
				}
				default: {
					key = 83;
					break;
				}
			}
			chars[i] = (char)(chars[i] ^ key);
			++i;
		}
		return new String(chars).intern();
	}
}

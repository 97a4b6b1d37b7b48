// Stand-in for the game's plain-text chat component (obfuscated ppb), for building and running the client without the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class ppb implements jqb {
	private final String text;
	private final List<jqb> siblings = new ArrayList<>();
	private final Style style = new Style();

	public ppb(String text) {
		this.text = text;
	}

	// style
	public Style a() {
		return style;
	}

	// append sibling
	public ppb a(jqb sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getText() {
		StringBuilder sb = new StringBuilder(text);
		for (jqb sibling : siblings)
			sb.append(sibling.getText());
		return sb.toString();
	}

	public static class Style {
		public r4 hoverEvent;
		public q4 clickEvent;

		// set hover event
		public Style a(r4 event) {
			hoverEvent = event;
			return this;
		}

		// set click event
		public Style a(q4 event) {
			clickEvent = event;
			return this;
		}
	}
}

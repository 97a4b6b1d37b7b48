/*
 * Base for modules whose toggle also posts a chat message with hover text. setEnabled2 may hand
 * the toggle to the superclass, then builds the message with createTooltip from the string table
 * filled once at class load.
 */
package net;

import net.minecraft.ad;
import net.minecraft.ce;
import net.minecraft.ppb;
import net.minecraft.r4;
import unnamed.Translator;

public abstract class AbstractTooltipButton extends BindableModule {

	private static final String[] strings = strs();
	
	public AbstractTooltipButton(String name, int key) {
		super(name, key);
	}
	
	public AbstractTooltipButton(String name) {
		super(name);
	}
	
	@Override
	public void setEnabled2(boolean enabled) {
		// With targeting on, the superclass toggles and the message prints only if globalEnabled
		// is true afterwards; with targeting off, nothing toggles and the message always prints.
		if(ClientConfig.isTargetingEnabled()) {
			super.setEnabled2(enabled);
			if(!globalEnabled)
				return;
		}
		ClientConfig.printChatLine(createTooltip());
	}
	
	/**
	 * Joins strings[1] and strings[5] with an r4 for strings[4], then appends a ppb from
	 * strings[2] whose r4 holds strings[0] translated with strings[3].
	 */
	private ppb createTooltip() {
		ppb main = new ppb(ce.DARK_GREEN
				+ strings[1]
				+ ce.RESET
				+ strings[5]);
		ppb hover = new ppb(ce.GREEN + strings[2]);
		main.a().a(new r4(ad.SHOW_TEXT, new ppb(strings[4])));
		String key = strings[0];
		ppb tip = Translator.translate(key, new String[]{strings[3]});
		hover.a().a(new r4(ad.SHOW_TEXT, tip));
		main.a(hover);
		return main;
	}

	private static String[] strs() {
		return new String[]{decode(""), decode(""), decode(""),
				decode(""), decode(""), decode("")};
	}

	// undoes the XOR applied to the stored string constants
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while(i < chars.length) {
			int key;
			switch(i % 5) {
				case 0:
					key = 79;
					break;
				case 1:
					key = 22;
					break;
				case 2:
					key = 2;
					break;
				case 3:
					key = 6;
					break;
				default:
					key = 85;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}
	
}

// Stand-in for the game's string helper (obfuscated trb), for building and running the client without the game.
package net.minecraft;

import java.util.regex.Pattern;

public class trb {
	private static final Pattern FORMATTING_CODE = Pattern.compile("(?i)\u00a7[0-9a-fk-or]");

	// strip formatting codes
	public static String a(String text) {
		return text == null ? null : FORMATTING_CODE.matcher(text).replaceAll("");
	}
}

// Stand-in for the game's chat formatting codes (obfuscated ce), for building and running the client without the game.
package net.minecraft;

public enum ce {
	DARK_GREEN('2'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), BOLD('l'), ITALIC('o'), RESET('r');

	private final char code;

	ce(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}

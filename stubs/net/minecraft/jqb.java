// Stand-in for the game's chat component interface (obfuscated jqb), for building and running the client without the game.
package net.minecraft;

public interface jqb {
	// the text of this component followed by that of its siblings, formatting codes kept
	String getText();
}

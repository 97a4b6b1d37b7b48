// Stand-in for the game's chat hover event (obfuscated r4), for building and running the client without the game.
package net.minecraft;

public class r4 {
	public final ad action;
	public final jqb value;

	public r4(ad action, jqb value) {
		this.action = action;
		this.value = value;
	}
}

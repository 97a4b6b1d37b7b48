// Stand-in for the game's chat click event (obfuscated q4), for building and running the client without the game.
package net.minecraft;

public class q4 {
	public final zc action;
	public final String value;

	public q4(zc action, String value) {
		this.action = action;
		this.value = value;
	}
}

// Stand-in for one of the game's attackable entity kinds (obfuscated px), for building and running the client without the game.
package net.minecraft;

public class px extends nv {
	public px(String name) {
		super(name);
	}
}

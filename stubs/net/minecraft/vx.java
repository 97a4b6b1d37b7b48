// Stand-in for one of the game's attackable entity kinds (obfuscated vx), for building and running the client without the game.
package net.minecraft;

public class vx extends nv {
	public vx(String name) {
		super(name);
	}
}

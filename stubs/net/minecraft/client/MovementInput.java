// Stand-in for the game's movement input.
package net.minecraft.client;

public class MovementInput {
	// forward
	public float b;
	// sneak
	public boolean d;
}

// Stand-in for the game's settings (obfuscated r0).
package net.minecraft.client;

public class r0 {
	// gui scale, 0 = automatic
	public int od;
	// gamma
	public float md = 0.5F;
	// sneak key (Left Shift)
	public u0 Gc = new u0(42);
	// jump key (Space)
	public u0 Fc = new u0(57);
}

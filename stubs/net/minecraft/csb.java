// Stand-in for the game's block position (obfuscated csb), for building and running the client without the game.
package net.minecraft;

public class csb {
	private final int x, y, z;

	public csb(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int a() {
		return x;
	}

	public int b() {
		return y;
	}

	public int c() {
		return z;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof csb && ((csb) o).x == x && ((csb) o).y == y && ((csb) o).z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}
}

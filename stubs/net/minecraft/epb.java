// Stand-in for the game's axis-aligned bounding box (obfuscated epb), for building and running the client without the game.
package net.minecraft;

public class epb {
	// min x, y, z and max x, y, z
	public final double a, b, c, d, e, f;

	public epb(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.a = Math.min(x1, x2);
		this.b = Math.min(y1, y2);
		this.c = Math.min(z1, z2);
		this.d = Math.max(x1, x2);
		this.e = Math.max(y1, y2);
		this.f = Math.max(z1, z2);
	}

	public static epb a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new epb(x1, y1, z1, x2, y2, z2);
	}
}

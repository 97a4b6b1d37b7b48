// Stand-in for the game's entity render manager: the viewer's position the world is drawn from.
package net.minecraft.client;

public class RenderManager {
	public double e;
	public double f;
	public double g;
}

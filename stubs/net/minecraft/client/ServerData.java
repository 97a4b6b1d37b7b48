// Stand-in for the game's data of the server joined.
package net.minecraft.client;

public class ServerData {
	// address
	public String b;
}

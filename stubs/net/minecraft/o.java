// Stand-in for the game's packet handler (obfuscated net.minecraft.o), for building and running the client without the game.
package net.minecraft;

public interface o {
	// handle packet
	void a(dcb packet);
}

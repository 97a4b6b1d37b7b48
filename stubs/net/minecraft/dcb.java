// Stand-in for the game's packet base (obfuscated dcb), for building and running the client without the game.
package net.minecraft;

public interface dcb {
}

// Stand-in for the game's unchecked exception type ff (only caught and rethrown by the client), for building without the game.
package net.minecraft;

public class ff extends RuntimeException {
}

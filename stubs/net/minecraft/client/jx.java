// Stand-in for the game's texture manager (obfuscated jx), only passed to the font's constructor.
package net.minecraft.client;

public class jx {
}

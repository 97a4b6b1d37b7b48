// Stand-in for the game's crafting manager (obfuscated w9), for building and running the client without the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class w9 {
	private static final w9 INSTANCE = new w9();

	private final List<z9> recipes = new ArrayList<>();

	private w9() {
		recipes.add(new z9(new v9(v4.pickaxe)));
		recipes.add(new z9(new v9(s4.chest)));
		recipes.add(new z9(new v9(s4.gd)));
	}

	public static w9 a() {
		return INSTANCE;
	}

	// recipes
	public List<z9> b() {
		return recipes;
	}
}

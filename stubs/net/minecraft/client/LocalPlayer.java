// Stand-in for the game's local player: position, motion, inventory, potions, chat.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.CommandDispatcher;
import net.SettingsScreen;
import net.minecraft.hn;
import net.minecraft.nv;
import net.minecraft.phb;
import net.minecraft.uhb;
import net.minecraft.uob;
import net.minecraft.v9;
import net.minecraft.zcb;

public class LocalPlayer extends nv {
	// position
	public double m;
	public double n;
	public double o;
	// yaw, pitch
	public float s;
	public float t;
	// vertical motion
	public double q;
	// on ground
	public boolean x;
	// blocked horizontally
	public boolean y;
	// step height
	public float P = 0.6F;
	public final Inventory Dc = new Inventory();
	// the inventory window
	public final Container Fc = new Container(0);
	public final MovementInput Gd = new MovementInput();
	public final NetHandler ud_3;
	public boolean inWater;
	public boolean inLava;
	public boolean onLadder;
	private final Map<Integer, uhb> potions = new HashMap<>();

	public LocalPlayer(String name, NetHandler netHandler) {
		super(name);
		ud_3 = netHandler;
	}

	// one tick: fall onto the ground at height 64
	void update() {
		n += q;
		x = n <= 64.0D;
		if (x) {
			n = 64.0D;
			q = 0.0D;
		} else {
			q = (q - 0.08D) * 0.98D;
		}
	}

	// a chat line typed by the player: "." lines are client commands, the rest goes to the server
	public void sendChatMessage(String line) {
		if (line.startsWith("."))
			CommandDispatcher.dispatch(line);
		else
			ud_3.a(new zcb(line));
	}

	// the sign editor, with the client's button
	public void openSignEditor(uob sign) {
		kb.N().a(new SettingsScreen(sign));
	}

	@Override
	public v9 getHeldItem() {
		return Dc.a(Dc.c);
	}

	// eye height
	public float Kb() {
		return 1.62F;
	}

	// in water
	public boolean U() {
		return inWater;
	}

	// in lava
	public boolean O() {
		return inLava;
	}

	// on a ladder
	public boolean cc() {
		return onLadder;
	}

	// eyes inside a material
	public boolean a(hn material) {
		return material == hn.h && inWater;
	}

	public boolean a(phb potion) {
		return potions.containsKey(potion.I);
	}

	public uhb b(phb potion) {
		return potions.get(potion.I);
	}

	public void a(uhb effect) {
		potions.put(effect.getId(), effect);
	}

	// remove a potion effect by id
	public void k(int id) {
		potions.remove(id);
	}
}

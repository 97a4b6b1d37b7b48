package net;

import net.minecraft.client.kb;

/**
 * A HUD style drawn over the game.
 */
public interface HudElement {
   kb minecraft = kb.N();

   String getName();

   void render(kb mc, int width, int height);

   void onKey(int key);
}

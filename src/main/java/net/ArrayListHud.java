/*
 * Draws a HUD list: a fixed label at the top-left, then one line per enabled module that has a
 * category, placed from the right edge in a colour chosen by that category. Each string is drawn
 * twice, first as a half-pixel-shifted shadow and then in its colour, with GL blending on for the
 * whole list. Labels come from a string table that the static initializer fills once, before any
 * method runs.
 */
package net;

import java.util.Iterator;

import net.minecraft.client.kb;

import org.lwjgl.opengl.GL11;

public class ArrayListHud implements HudElement {

   private static final String[] STRINGS;


   @Override
   public String getName() {
      return STRINGS[0];
   }

   @Override
   public void onKey(int key) {}

   @Override
   public void render(kb minecraft, int width, int height) {
      // 3042 is GL_BLEND; it stays on for the label and every module line, and is turned off at
      // the end so later rendering is not blended.
      GL11.glEnable(3042);
      this.drawModuleText(STRINGS[1], 2, 2, -2130706433);
      // Module lines start at y = 2 and step 10 per drawn line, so the third drawn module sits at
      // y = 22; skipped modules leave no gap.
      int posY = 2;
      Iterator iterator = ModuleManager.getEnabledModules().iterator();

      while(iterator.hasNext()) {
         BindableModule module = (BindableModule)iterator.next();
         if(module.isEnabled() && module.getCategory() != null) {
            this.drawModuleText(module.getRenderName(), width - minecraft.E.b(module.getRenderName()) - 2, posY, this.getCategoryColor(module.getCategory()));
            posY += 10;
         }
      }

      GL11.glDisable(3042);
   }

   private void drawModuleText(String text, int posX, int posY, int color) {
      // Shift by half a pixel for the shadow pass, then shift back so the coloured pass lands
      // exactly at the given position.
      GL11.glTranslatef(0.5F, 0.5F, 0.0F);
      // The shadow keeps only the colour's alpha byte, so -2130706433 (0x80FFFFFF) gives
      // 0x80000000; category colours have no alpha byte and give 0.
      kb.N().E.a(text, posX, posY, (color >> 24 & 255) << 24);
      GL11.glTranslatef(-0.5F, -0.5F, 0.0F);
      kb.N().E.a(text, posX, posY, color);
   }

   private int getCategoryColor(Category category) {
      // Categories without a case get the default; every value here is 24-bit RGB with no alpha.
      switch(category) {
      case MOVEMENT:
         return 5340828;
      case PLAYER:
         return 9864269;
      case RENDER:
         return 6186923;
      case WORLD:
         return 5348437;
      case COMBAT:
         return 11352377;
      default:
         return 8882055;
      }
   }

   static {
      STRINGS = decodeStrings();
   }

   // Strings are stored XOR-encoded with a repeating five-value key
   private static String[] decodeStrings() {
      String[] encoded = new String[]{"", ""};
      String[] decoded = new String[encoded.length];

      for(int index = 0; index < encoded.length; index++) {
         char[] chars = encoded[index].toCharArray();

         for(int i = 0; i < chars.length; i++) {
            int key;
            // The key repeats every five characters; XOR with the same key reverses itself, and an
            // empty string stays empty.
            switch(i % 5) {
            case 0:
               key = 19;
               break;
            case 1:
               key = 25;
               break;
            case 2:
               key = 27;
               break;
            case 3:
               key = 74;
               break;
            default:
               key = 95;
            }

            chars[i] = (char)(chars[i] ^ key);
         }

         decoded[index] = (new String(chars)).intern();
      }

      return decoded;
   }
}

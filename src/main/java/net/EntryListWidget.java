/*
 * Draws a bordered box in the top-left corner listing each module that has a key bound, with a
 * coloured toggle square, the key name, a separator string and the module name. The box is drawn
 * from the size worked out on the previous frame, and the loop then measures the rows again so the
 * next frame fits them. The label strings are stored encoded and decoded once when the class
 * loads.
 */
package net;

import java.util.Iterator;
import net.minecraft.client.kb;

public class EntryListWidget implements HudElement {
   private static final int PADDING = 8;
   private int width;
   private int height;
   private static final String[] STRINGS;

   static {
      STRINGS = new String[2];
      STRINGS[0] = decode("");
      STRINGS[1] = decode("");
   }

   /**
    * XORs each character with a key picked from five fixed values by its index modulo 5, so the
    * sixth character reuses the first key, and interns the result.
    */
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();

      for (int i = 0; i < chars.length; ++i) {
         int key;
         switch (i % 5) {
            case 0:
               key = 117;
               break;
            case 1:
               key = 75;
               break;
            case 2:
               key = 44;
               break;
            case 3:
               key = 74;
               break;
            default:
               key = 34;
               break;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

   public EntryListWidget() {
      this.width = 12;
      this.height = 12;
   }

   @Override
   public void render(kb minecraft, int mouseX, int mouseY) {
      int left = 2;
      // The border uses the size measured during the previous call, because width and height are
      // reset and recomputed only after it is drawn.
      RenderUtil.drawBorderedRect((double)left, 2.0D, (double)(left + this.width + 2), (double)(this.height + 2), 1.0F, Integer.MIN_VALUE, -16777216);
      this.width = 12;
      // Rows start 4 pixels down; with two bound modules the height becomes 4 + 13 + 13 = 30, so
      // the next frame's border reaches y 32.
      this.height = 4;
      Iterator iterator = ModuleManager.getEnabledModules().iterator();

      while (iterator.hasNext()) {
         BindableModule module = (BindableModule)iterator.next();
         if (module.hasKey()) {
            this.drawToggle(left + 2, this.height + 2, module);
            String text = new StringBuilder(String.valueOf(module.getKeyName())).append(STRINGS[1]).append(module.getRenderName()).toString();
            int color = module.isEnabled() ? 16777215 : 10066329;
            minecraft.E.a(text, (float)(left + 14), (float)(this.height + 3), color);
            this.height += 13;
            // The row width is the text width plus 16 to leave room for the toggle square and the
            // gap after it, and the box keeps the widest row, never less than 12.
            int textWidth = minecraft.E.b(text) + 8 + 8;
            if (textWidth > this.width) {
               this.width = textWidth;
            }
         }
      }
   }

   private void drawToggle(int x, int y, BindableModule module) {
      RenderUtil.drawRect(x + 1, y + 1, x + 8 + 1, y + 8 + 1, -16777216);
      // The fill colour shows whether the module is on or off, and the shadow square drawn one
      // pixel lower and to the right sits beneath it.
      int fillColor = module.isEnabled() ? -8129236 : -1894643;
      RenderUtil.drawBorderedRect((double)x, (double)y, (double)(x + 8), (double)(y + 8), 1.0F, fillColor, -11711155);
   }

   @Override
   public void onKey(int key) {
   }

   @Override
   public String getName() {
      return STRINGS[0];
   }
}

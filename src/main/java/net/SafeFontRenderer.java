/*
 * Wraps text drawing and measuring so that oversized strings are capped and text can go through
 * the client's own font. Both a, which draws, and b, which measures, apply the same rule: once
 * ClientConfig is initialized, any string longer than 1000 characters is replaced by a short
 * placeholder built from the string table and the length. When the client font is selected,
 * ClientConfig does the drawing or measuring; otherwise the superclass does.
 */
package net;

import net.minecraft.client.jx;
import net.minecraft.client.r0;
import net.minecraft.client.uo;
import net.minecraft.client.zc;
import net.minecraft.nrb;
import net.minecraft.nv;

public class SafeFontRenderer extends zc {
   /**
    * Read at the start of a; when it is nonzero, a toggles nv.vb after the superclass draws.
    */
   public static int renderDepth = 0;
   private static final String[] stringTable;

   public SafeFontRenderer(r0 gameSettings, nrb textureManager, jx textRenderer, boolean showSplitString) {
      super(gameSettings, textureManager, textRenderer, showSplitString);
   }

   @Override
   public int a(String string, float x, float y, int color, boolean shadow) {
      int initialDepth = renderDepth;

      // A 1500-character string becomes stringTable[0] + "1500" + stringTable[1], which keeps the
      // drawn text short; before ClientConfig is initialized, long strings pass through unchanged.
      if (string.length() > 1000 && ClientConfig.isInitialized()) {
         string = stringTable[0] + string.length() + stringTable[1];
      }

      if (ClientConfig.isInitialized() && ClientConfig.isClientFont()) {
         // uo.d() is called before every client-font draw, and the ClientConfig result is cast to
         // int for the return value.
         uo.d();
         if (shadow) {
            return (int) ClientConfig.drawStringWithShadow(string, x, y, color);
         } else {
            return (int) ClientConfig.drawString(string, x, y, color);
         }
      }

      // This path runs only when ClientConfig is not initialized or the client font is off.
      int result = super.a(string, x, y, color, shadow);
      if (initialDepth == 0) {
         return result;
      }

      nv.vb = !nv.vb;
      return result;
   }

   @Override
   public int b(String string) {
      // Applies the same over-1000 substitution as a, so a measured width matches the placeholder
      // that would be drawn, not the original text.
      if (string.length() > 1000 && ClientConfig.isInitialized()) {
         string = stringTable[0] + string.length() + stringTable[1];
      }

      if (ClientConfig.isInitialized() && ClientConfig.isClientFont()) {
         return ClientConfig.getTextWidth(string);
      }
      return super.b(string);
   }

   // Decodes the string table.
   static {
      // Two slots are filled, first 0 and then 1. Each is decoded by XOR-ing its characters with a
      // key cycling on index mod 5 and then interned; the second step publishes the table to
      // stringTable.
      String[] table = new String[2];
      String[] target = table;
      int slot = 0;
      String encoded = "";
      int next = -1;

      decode:
      while (true) {
         int step = next;
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         int pos = 0;
         int state;
         if (length == 1) {
            state = 0;
         } else {
            state = 1;
         }

         while (true) {
            if (state == 0) {
               int at = pos;
               while (true) {
                  char c = chars[at];
                  int key;
                  switch (pos % 5) {
                     case 0:
                        key = 96;
                        break;
                     case 1:
                        key = 81;
                        break;
                     case 2:
                        key = 105;
                        break;
                     case 3:
                        key = 105;
                        break;
                     default:
                        key = 13;
                        break;
                  }

                  chars[at] = (char) (c ^ key);
                  ++pos;
                  if (length != 0) {
                     break;
                  }

                  at = length;
               }

               state = 1;
               continue;
            }

            if (length <= pos) {
               String value = (new String(chars)).intern();
               switch (step) {
                  case 0:
                     target[slot] = value;
                     stringTable = table;
                     break decode;
                  default:
                     target[slot] = value;
                     target = table;
                     slot = 1;
                     encoded = "";
                     next = 0;
                     continue decode;
               }
            }

            state = 0;
         }
      }
   }
}

/*
 * Draws a heads-up list of bound modules: a header from the string table near the top-left corner,
 * then one line per module from ModuleManager.getEnabledModules() that has a key. Each line shows
 * the module's key name, a separator and its render name, coloured by whether the module is on.
 * The lines stack downward from y = 12. getName and render read the same static string table,
 * which the static initializer fills once when the class loads; onKey does nothing.
 */
package net;

import java.util.Iterator;

import net.minecraft.client.kb;

public class HudOverlay implements HudElement {
   /**
    * Filled by the static initializer with three entries: 0 is returned as the name, 1 sits
    * between key name and render name, and 2 is drawn as the header.
    */
   private static final String[] strings;

   @Override
   public String getName() {
      return strings[0];
   }

   @Override
   public void render(kb mc, int screenWidth, int screenHeight) {
      boolean flag = EntryListRenderer.flag;
      mc.E.a(strings[2], 2.0F, 2.0F, 16777215);
      // Rows start at y = 12 and advance by 11 only for modules with a key, so three bound modules
      // land at 12, 23 and 34, while unbound ones leave no gap.
      int y = 12;
      Iterator iterator = ModuleManager.getEnabledModules().iterator();
      boolean checkNext = !flag;

      // With the flag false, passes alternate: a checkNext pass tests hasNext and returns once the
      // iterator is spent, and the following pass takes one module.
      while (true) {
         if (checkNext) {
            if (!iterator.hasNext()) {
               if (!flag) {
                  return;
               }
               continue;
            }
            checkNext = false;
            continue;
         }

         BindableModule module = (BindableModule) iterator.next();
         if (module.hasKey()) {
            String line = new StringBuilder("").append(module.getKeyName()).append(strings[1])
                  .append(module.getRenderName()).toString();
            // Enabled modules get 0x339900, all others 0x990000.
            int color = module.isEnabled() ? 3381504 : 10027008;
            mc.E.a(line, 2.0F, (float) y, color);
            y += 11;
         }
         checkNext = true;
      }
   }

   @Override
   public void onKey(int key) {
   }

   // Decodes the string table.
   static {
      // Each entry is decoded by XOR-ing every character with a key chosen by its index mod 5,
      // interned, then stored; the step value routes the slots in order 0, 1, 2, and the last step
      // publishes the table to strings.
      String[] table = new String[3];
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
                        key = 40;
                        break;
                     case 1:
                        key = 105;
                        break;
                     case 2:
                        key = 31;
                        break;
                     case 3:
                        key = 20;
                        break;
                     default:
                        key = 94;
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
                     target = table;
                     slot = 2;
                     encoded = "";
                     next = 1;
                     continue decode;
                  case 1:
                     target[slot] = value;
                     strings = table;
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

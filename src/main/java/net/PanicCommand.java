/*
 * Provides a chat command that switches off all active modules at once. getAliases, getUsages and
 * getName return entries of a static string table filled by the static initializer when the class
 * loads. execute ignores its key and arguments, walks every registered module from
 * ModuleManager.getModules(), disables the ones that are on, and then posts strings[0] to chat.
 */
package net;

import java.util.Iterator;

public class PanicCommand implements Command {
   /**
    * Four entries: 0 is the chat confirmation, 1 and 2 are the aliases, with 1 also the only
    * usage, and 3 is the name.
    */
   private static final String[] strings;

   @Override
   public String[] getAliases() {
      return new String[]{strings[1], strings[2]};
   }

   @Override
   public String[] getUsages() {
      return new String[]{strings[1]};
   }

   @Override
   public String getName() {
      return strings[3];
   }

   @Override
   public void execute(String key, String[] values) {
      boolean flag = NameHistoryCommand.flag;
      // The full module list is walked, not just the enabled ones, so isEnabled is checked per
      // module; modules already off are left untouched, and none is ever switched on.
      Iterator iterator = ModuleManager.getModules().iterator();
      boolean checkNext = !flag;

      // Turns off every module that is on, then reports in chat.
      while (true) {
         // With the flag false, a checkNext pass tests hasNext and posts the confirmation once the
         // iterator is spent; the next pass fetches one module.
         if (checkNext) {
            if (!iterator.hasNext()) {
               ClientConfig.sendChatMessage(strings[0]);
               if (!flag) {
                  return;
               }
               continue;
            }
            checkNext = false;
            continue;
         }

         Module module = (Module) iterator.next();
         if (module.isEnabled()) {
            module.setEnabled(false);
         }
         checkNext = true;
      }
   }

   // Decodes the string table.
   static {
      // Four slots are filled in order 0 to 3. Each is decoded by XOR-ing its characters with a
      // key cycling on index mod 5, then interned, and the step value picks the next slot; the
      // last step publishes the table to strings.
      String[] table = new String[4];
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
                        key = 102;
                        break;
                     case 1:
                        key = 83;
                        break;
                     case 2:
                        key = 60;
                        break;
                     case 3:
                        key = 98;
                        break;
                     default:
                        key = 125;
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
                     target = table;
                     slot = 3;
                     encoded = "";
                     next = 2;
                     continue decode;
                  case 2:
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

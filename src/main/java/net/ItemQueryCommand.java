package net;

import java.util.Iterator;

import net.minecraft.ff;
import net.minecraft.m6;
import net.minecraft.v9;
import net.minecraft.w9;
import net.minecraft.z9;
import net.minecraft.client.kb;

public class ItemQueryCommand implements Command {

   private final kb client = kb.N();
   private static final String[] strings;


   @Override
   public String[] getAliases() {
      return new String[]{strings[0]};
   }

   @Override
   public String[] getUsages() {
      return new String[]{strings[0], strings[1]};
   }

   @Override
   public String getName() {
      return strings[12];
   }

   @Override
   public void execute(String input, String[] args) {
      boolean flag = NameHistoryCommand.flag;
      if(args != null) {
         m6 target = BlockUtil.resolve(TextUtil.getWord(input, 1));
         if(target != null) {
            v9 wrapped = new v9(target);
            z9 entry = BlockUtil.getEntry(wrapped);

            if(entry != null) {
               String state;
               StringBuilder message;
               try {
                  message = new StringBuilder(strings[11]);
                  if(BlockUtil.isEnabled(entry)) {
                     state = strings[2];
                  } else {
                     state = strings[5];
                  }
               } catch (ff ex) {
                  throw ex;
               }

               try {
                  ClientConfig.sendChatMessage(message.append(state).append(wrapped.q()).append(strings[4]).toString());
                  if(!flag) {
                     return;
                  }
               } catch (ff ex) {
                  throw ex;
               }
            }

            try {
               ClientConfig.sendChatMessage((new StringBuilder("")).append(wrapped.q()).append(strings[6]).toString());
               if(!flag) {
                  return;
               }
            } catch (ff ex) {
               throw ex;
            }
         }

         ClientConfig.sendChatMessage((new StringBuilder(strings[10])).append(TextUtil.getWord(input, 1)).append(strings[4]).toString());
      } else {
         String names = "";
         Iterator iterator = w9.a().b().iterator();
         // when the flag is set the first element is read without a hasNext check
         boolean checkNext = !flag;

         while(true) {
            Object element;
            if(checkNext) {
               if(iterator.hasNext()) {
                  checkNext = false;
                  continue;
               }

               element = new StringBuilder(strings[3]);
               if(!flag) {
                  String list;
                  if(names.isEmpty()) {
                     list = strings[8];
                  } else {
                     list = names.substring(0, names.length() - 2);
                  }

                  ClientConfig.sendChatMessage(((StringBuilder)element).append(list).toString());
                  return;
               }
            } else {
               element = iterator.next();
            }

            z9 entry = (z9)element;
            if(BlockUtil.isEnabled(entry)) {
               names = (new StringBuilder(String.valueOf(names))).append(strings[7]).append(entry.b().q()).append(strings[9]).toString();
            }

            checkNext = true;
         }
      }

   }

   static {
      // decode the string table
      String[] table = new String[13];
      String[] target = table;
      int slot = 0;
      String encoded = "";
      int step = -1;

      decode:
      while(true) {
         int current = step;
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         int pos = 0;
         boolean skipDecode = length != 1;

         while(true) {
            if(!skipDecode) {
               char ch = chars[pos];
               byte key;
               switch(pos % 5) {
               case 0:
                  key = 13;
                  break;
               case 1:
                  key = 93;
                  break;
               case 2:
                  key = 84;
                  break;
               case 3:
                  key = 22;
                  break;
               default:
                  key = 23;
               }

               chars[pos] = (char)(ch ^ key);
               ++pos;
               skipDecode = true;
            }

            if(length <= pos) {
               break;
            }

            skipDecode = false;
         }

         String value = (new String(chars)).intern();
         switch(current) {
         case 0:
            target[slot] = value;
            target = table;
            slot = 2;
            encoded = "";
            step = 1;
            break;
         case 1:
            target[slot] = value;
            target = table;
            slot = 3;
            encoded = "";
            step = 2;
            break;
         case 2:
            target[slot] = value;
            target = table;
            slot = 4;
            encoded = "";
            step = 3;
            break;
         case 3:
            target[slot] = value;
            target = table;
            slot = 5;
            encoded = "";
            step = 4;
            break;
         case 4:
            target[slot] = value;
            target = table;
            slot = 6;
            encoded = "";
            step = 5;
            break;
         case 5:
            target[slot] = value;
            target = table;
            slot = 7;
            encoded = "";
            step = 6;
            break;
         case 6:
            target[slot] = value;
            target = table;
            slot = 8;
            encoded = "";
            step = 7;
            break;
         case 7:
            target[slot] = value;
            target = table;
            slot = 9;
            encoded = "";
            step = 8;
            break;
         case 8:
            target[slot] = value;
            target = table;
            slot = 10;
            encoded = "";
            step = 9;
            break;
         case 9:
            target[slot] = value;
            target = table;
            slot = 11;
            encoded = "";
            step = 10;
            break;
         case 10:
            target[slot] = value;
            target = table;
            slot = 12;
            encoded = "";
            step = 11;
            break;
         case 11:
            target[slot] = value;
            strings = table;
            break decode;
         default:
            target[slot] = value;
            target = table;
            slot = 1;
            encoded = "";
            step = 0;
         }
      }

   }
}

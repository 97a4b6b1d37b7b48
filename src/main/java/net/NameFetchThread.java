/*
 * Looks up a player's past names on a separate thread and posts them to chat. run asks the owning
 * NameHistoryCommand to resolve the player name to a UUID, fetches text from a URL built around
 * that UUID, and parses it with Gson into a collection of GameProfile objects. The names are
 * joined and sent as one chat line that starts with the player name between ce.GOLD and ce.RESET.
 * An empty response or any exception instead produces a short chat notice from the static string
 * table, which the static initializer fills when the class loads.
 */
package net;

import com.google.gson.Gson;
import com.mojang.authlib.GameProfile;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;

import net.minecraft.ce;

/**
 * A thread that looks up the profiles of a player and reports their names in chat.
 */
class NameFetchThread extends Thread {
   /**
    * Passed to requestUuid so the UUID lookup goes through the command that started this thread.
    */
   final NameHistoryCommand owner;
   private final String playerName;
   private static final String[] strings;

   NameFetchThread(NameHistoryCommand owner, String playerName) {
      this.owner = owner;
      this.playerName = playerName;
   }

   @Override
   public void run() {
      boolean flag = NameHistoryCommand.flag;

      try {
         // Any failure from here on, whether in the lookup, the fetch or the parse, falls to the
         // catch block, which posts strings[4] and prints the stack trace.
         String uuid = NameHistoryCommand.requestUuid(this.owner, this.playerName);
         String nameJson = TextFileUtil.readUrlText(new URL(strings[1] + uuid + strings[2]));
         // An empty body means no history came back; the player's name plus strings[0] is posted,
         // and with the flag false the thread ends here.
         if (nameJson.isEmpty()) {
            ClientConfig.sendChatMessage(this.playerName + strings[0]);
            if (!flag) {
               return;
            }
         }

         // The element type comes from ValueTypeToken(this).getType(), and each element is later
         // cast to GameProfile, so the JSON must parse to that type or the cast fails into the
         // catch block.
         Collection<GameProfile> previousNames = new Gson().fromJson(nameJson, new ValueTypeToken(this).getType());
         String nameHistoryMessage = "";
         Iterator iterator = previousNames.iterator();
         boolean checkNext = !flag;

         // With the flag false, a checkNext pass tests hasNext and the following pass takes the
         // next profile; once the iterator is spent, the message is finished and sent.
         while (true) {
            Object entry;
            if (checkNext) {
               if (iterator.hasNext()) {
                  checkNext = false;
                  continue;
               }
               // substring drops the last two characters of the joined names to cut the trailing
               // text after the final name. With no profiles, the accumulated text is empty, so
               // substring(0, -2) throws StringIndexOutOfBoundsException and the catch block
               // reports it.
               entry = ce.GOLD + this.playerName + ce.RESET + strings[5] + nameHistoryMessage.substring(0, nameHistoryMessage.length() - 2) + "";
               if (!flag) {
                  ClientConfig.sendChatMessage((String) entry);
                  return;
               }
            } else {
               entry = iterator.next();
            }

            GameProfile gameProfile = (GameProfile) entry;
            // For names A and B, the text grows to A + strings[3] + B + strings[3] before the tail
            // is trimmed.
            nameHistoryMessage = nameHistoryMessage + "" + gameProfile.getName() + strings[3];
            checkNext = true;
         }
      } catch (Exception e) {
         ClientConfig.sendChatMessage(strings[4]);
         e.printStackTrace();
      }
   }

   // Decodes the string table.
   static {
      // Six slots are filled in order 0 to 5. Each is decoded by XOR-ing its characters with a key
      // cycling on index mod 5, then interned, and the step value picks the next slot; the final
      // step publishes the table to strings.
      String[] table = new String[6];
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
                        key = 45;
                        break;
                     case 1:
                        key = 117;
                        break;
                     case 2:
                        key = 14;
                        break;
                     case 3:
                        key = 29;
                        break;
                     default:
                        key = 17;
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
                     target = table;
                     slot = 4;
                     encoded = "";
                     next = 3;
                     continue decode;
                  case 3:
                     target[slot] = value;
                     target = table;
                     slot = 5;
                     encoded = "";
                     next = 4;
                     continue decode;
                  case 4:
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

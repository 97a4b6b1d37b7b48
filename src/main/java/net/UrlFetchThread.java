package net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class UrlFetchThread extends Thread {
   private static String content;
   public static boolean fetched;
   private static final String url = unscramble("");

   @Override
   public void run() {
      if(content == null) {
         try {
            content = "";
            URL ut = new URL(url);
            BufferedReader in = new BufferedReader(new InputStreamReader(ut.openStream()));

            String inputLine;
            while((inputLine = in.readLine()) != null) {
               content = content + inputLine.trim();
            }

            in.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      ClientConfig.setSplashText(content);
   }

   // Strings are stored XOR-scrambled with a repeating five-value key.
   private static String unscramble(String text) {
      char[] chars = text.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 3;
            break;
         case 1:
            key = 59;
            break;
         case 2:
            key = 3;
            break;
         case 3:
            key = 125;
            break;
         default:
            key = 38;
            break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}

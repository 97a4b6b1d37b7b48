package net;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.minecraft.nv;

public final class Fingerprint {
   public static boolean enabled;
   private static final String[] strings;

   static {
      String[] decoded = new String[5];
      String[] encoded = {"", "", "", "", ""};
      // each entry is unmasked with a repeating five-value XOR key
      for (int index = 0; index < decoded.length; index++) {
         char[] chars = encoded[index].toCharArray();
         int position = 0;
         while (position < chars.length) {
            int key;
            switch (position % 5) {
               case 0:
                  key = 63;
                  break;
               case 1:
                  key = 104;
                  break;
               case 2:
                  key = 77;
                  break;
               case 3:
                  key = 23;
                  break;
               default:
                  key = 114;
                  break;
            }
            chars[position] = (char) (chars[position] ^ key);
            position++;
         }
         decoded[index] = new String(chars).intern();
      }
      strings = decoded;
   }

   public static String getFingerprint() throws NoSuchAlgorithmException, UnsupportedEncodingException {
      boolean flag = enabled;
      String result = "";
      String source = new StringBuilder(String.valueOf(System.getenv(strings[4]))).append(System.getenv(strings[3])).append(System.getProperty(strings[1])).toString().trim();
      byte[] sourceBytes = source.getBytes(strings[0]);
      MessageDigest digest = MessageDigest.getInstance(strings[2]);
      byte[] hash = digest.digest(sourceBytes);
      if (flag) {
         nv.vb = !nv.vb;
      }

      for(int index = 0; index < hash.length; ++index) {
         byte value = hash[index];
         String hex = Integer.toHexString(value & 0xff | 0x100);
         String part = hex.substring(0, 3);
         result = new StringBuilder(String.valueOf(result)).append(part).toString();
         if (index != hash.length - 1) {
            result = new StringBuilder(String.valueOf(result)).append("").toString();
         }
      }

      return result;
   }
}

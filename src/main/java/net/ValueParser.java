package net;

public class ValueParser {
   public static Object parseAs(Object def, String string) {
      try {
         if(def instanceof Long) {
            return Long.parseLong(string);
         } else if(def instanceof Integer) {
            return Integer.parseInt(string);
         } else if(def instanceof Double) {
            return Double.parseDouble(string);
         } else if(def instanceof Float) {
            return Float.parseFloat(string);
         } else if(def instanceof Byte) {
            return Byte.parseByte(string);
         } else {
            return def instanceof Boolean?Boolean.parseBoolean(string):string;
         }
      } catch (Exception e) {
         return def;
      }
   }
}

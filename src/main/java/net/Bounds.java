package net;

public final class Bounds {

   private Bounds() {
   }

   // bounds are {x, y, width, height}
   public static boolean contains(int x, int y, float[] bounds) {
      return x > bounds[0] && x < bounds[0] + bounds[2] && y > bounds[1] && y < bounds[1] + bounds[3];
   }
}

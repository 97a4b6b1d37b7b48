/*
 * Millisecond timer based on System.nanoTime, so wall-clock changes don't affect it; it starts
 * when constructed.
 */
package net;

public final class Stopwatch {

   long startTime = now();


   public boolean hasElapsed(int millis) {
      return this.elapsedMillis() >= millis;
   }

   public long elapsedMillis() {
      return now() - this.startTime;
   }

   public void reset() {
      this.startTime = now();
   }

   public static long now() {
      return System.nanoTime() / 1000000L;
   }
}

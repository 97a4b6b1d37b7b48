package net;

/**
 * A 5 x 5 pattern of cells, each on or off.
 */
public class PatternBuilder {
   private final boolean[] pattern = new boolean[25];

   public boolean[] getPattern() {
      return this.pattern;
   }
}

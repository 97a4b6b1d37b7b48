/*
 * Builds a flat ring of points on a circle and uploads them once to the inherited vertex buffer,
 * which beginLoop then draws.
 */
package net;

public class CirclePath extends VertexBuffer {
   public CirclePath(float diameter, float segments) {
      this.buildCircle(diameter, segments);
   }

   public CirclePath(float diameter) {
      this(diameter, 360.0F);
   }

   public void buildCircle(float diameter, float segments) {
      float radius = diameter / 2.0F;

      // The loop runs while i is below segments, so a fractional count such as 4.5 yields five
      // points spaced 2π/4.5 apart; with 4 they fall at 0, π/2, π and 3π/2, each at distance
      // diameter/2 from the centre, with z fixed at 0.
      for (int i = 0; (float)i < segments; ++i) {
         float angle = 2 * 3.1415927F * (float)i / segments;
         this.addVertexD(Math.cos((double)angle) * (double)radius, Math.sin((double)angle) * (double)radius, 0.0D);
      }

      this.upload();
   }

   public void beginLoop() {
      this.draw(2);
   }
}

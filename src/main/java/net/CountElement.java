package net;

import org.lwjgl.input.Mouse;

/**
 * A slider: dragging it sets a value between its minimum and maximum and tells its listeners.
 */
public class CountElement extends AbstractComponent {
   private final String title;
   private final double min;
   private final double max;
   private double value;

   public CountElement(String title, double min, double max, double value) {
      this.title = title;
      this.min = min;
      this.max = max;
      this.value = value;
      this.setWidth((float)(ClientConfig.getTextWidth(title) + 4));
      this.setHeight(12.0F);
   }

   @Override
   public void tick() {
      if (this.isVisible() && Mouse.isButtonDown(0)) {
         double fraction = (double)((RenderUtil.getMouseX() - this.getOriginX() - this.getX()) / this.getWidth());
         this.setValue(this.min + Math.max(0.0D, Math.min(1.0D, fraction)) * (this.max - this.min));
         this.notifyListeners();
      }
   }

   public String getTitle() {
      return this.title;
   }

   public double getValue() {
      return this.value;
   }

   public void setValue(double value) {
      this.value = value;
   }

   public String getSuffix() {
      return "";
   }

   // relative to the panel: a bar along the bottom edge as long as the value
   public float[] getSliderBounds() {
      return new float[]{this.getX(), this.getY() + this.getHeight() - 2.0F, (float)((double)this.getWidth() * (this.value - this.min) / (this.max - this.min)), 2.0F};
   }
}

package net;

import java.awt.Color;

/**
 * Sets the accent colour with four sliders (red, green, blue, alpha); the button restores the default colour.
 */
public class ColorPanel extends CategoryPanel implements Handler {
   private final CountElement[] sliders = new CountElement[4];
   private final StringSetting resetButton = new StringSetting("");

   public ColorPanel() {
      super("");

      for (int i = 0; i < this.sliders.length; ++i) {
         this.sliders[i] = new CountElement("", 0.0D, 255.0D, 0.0D);
         this.sliders[i].addListener(this);
         this.addChild(this.sliders[i]);
      }

      this.resetButton.addListener(this);
      this.addChild(this.resetButton);
      this.readColor();
      this.updateSize();
   }

   @Override
   public void handle(GuiElement element) {
      if (element == this.resetButton) {
         ClientConfig.resetAccentColor();
         this.readColor();
      } else {
         ClientConfig.setAccentColor(new Color((int)this.sliders[0].getValue(), (int)this.sliders[1].getValue(), (int)this.sliders[2].getValue(), (int)this.sliders[3].getValue()));
      }
   }

   private void readColor() {
      Color color = ClientConfig.getAccentColor();
      this.sliders[0].setValue(color.getRed());
      this.sliders[1].setValue(color.getGreen());
      this.sliders[2].setValue(color.getBlue());
      this.sliders[3].setValue(color.getAlpha());
   }
}

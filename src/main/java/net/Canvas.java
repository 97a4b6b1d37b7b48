package net;

/**
 * A theme of the click GUI: draws every element and panel.
 */
public interface Canvas {
   void drawLine(float offsetX, float offsetY, GuiElement element);

   void setPoint(GuiContainer component);

   void setLabel(String text);

   void drawAt(int width, int height);

   void drawSize(int width, int height);

   void drawArc(float x, float y, int index, float[] bounds, boolean selected, boolean hovered, boolean pressed);

   String getText();
}

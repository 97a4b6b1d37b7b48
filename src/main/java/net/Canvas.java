package net;

/**
 * A theme of the click GUI: draws every element and panel.
 */
public interface Canvas {
   void drawElement(float offsetX, float offsetY, GuiElement element);

   void drawPanel(GuiContainer component);

   void drawTooltip(String text);

   void beginFrame(int width, int height);

   void endFrame(int width, int height);

   void drawEntry(float x, float y, int index, float[] bounds, boolean selected, boolean hovered, boolean pressed);

   String getText();
}

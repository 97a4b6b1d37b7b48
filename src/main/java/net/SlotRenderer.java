/*
 * Renders a list of GUI elements, giving each entry a fixed height of 12. Each callback from the
 * base class (height, action, press, draw) is routed to a protected hook here, so subclasses
 * override the hooks instead. Drawing has the canvas draw the entry first, then writes the text of
 * button and text elements over it.
 */
package net;

public class SlotRenderer extends ProgressElement<GuiElement> {

   @Override
   public int getItemHeight(GuiElement element) {
      return this.getElementHeight(element);
   }

   public int getElementHeight(GuiElement element) {
      return 12;
   }

   @Override
   protected void onEntryAction(int index, GuiElement element, int mouseX, int mouseY) {
      this.onElementAction(index, element, mouseX, mouseY);
   }

   @Override
   protected void renderEntry(Canvas canvas, int index, GuiElement element, float[] bounds, boolean selected, boolean hovered, boolean pressed) {
      this.drawElement(canvas, index, element, bounds, selected, hovered, pressed);
   }

   @Override
   protected void onEntryPressed(int index, GuiElement element, float[] bounds, int mouseX, int mouseY, int button) {
      this.onElementPressed(index, element, bounds, mouseX, mouseY, button);
   }

   /**
    * Empty by default; subclasses override this and the press hook below to react to entries.
    */
   protected void onElementAction(int index, GuiElement element, int mouseX, int mouseY) {}

   protected void onElementPressed(int index, GuiElement element, float[] bounds, int mouseX, int mouseY, int button) {}

   protected void drawElement(Canvas canvas, int index, GuiElement element, float[] bounds, boolean selected, boolean hovered, boolean pressed) {
      canvas.drawEntry(this.getX(), this.getY(), index, bounds, selected, hovered, pressed);
      if(element instanceof ButtonElement) {
         // bounds[0] and bounds[1] give the text position, inset by 2; 16777215 is 0xFFFFFF,
         // white.
         ClientConfig.drawStringWithShadow(((ButtonElement)element).getText(), bounds[0] + 2.0F, bounds[1] + 2.0F, 16777215);
      }

      if(element instanceof TextElement) {
         ClientConfig.drawStringWithShadow(((TextElement)element).getText(), bounds[0] + 2.0F, bounds[1] + 2.0F, 16777215);
      }

   }

   /**
    * The base class gets 0, 0.
    */
   public SlotRenderer() {
      super(0.0F, 0.0F);
   }
}

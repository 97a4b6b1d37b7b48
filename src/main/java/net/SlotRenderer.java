package net;

public class SlotRenderer extends ProgressElement {

   @Override
   public int getItemHeight(Object object) {
      return this.getSlotWidth((GuiElement)object);
   }

   public int getSlotWidth(GuiElement element) {
      return 12;
   }

   @Override
   protected void onEntryAction(int index, Object object, int slotLeft, int slotTop) {
      this.drawSlotBackground(index, (GuiElement)object, slotLeft, slotTop);
   }

   @Override
   protected void renderEntry(Canvas canvas, int index, Object object, float[] position, boolean hovered, boolean enabled, boolean selected) {
      this.drawSlotStack(canvas, index, (GuiElement)object, position, hovered, enabled, selected);
   }

   @Override
   protected void onEntryPressed(int index, Object object, float[] position, int tag, int slotTop, int slotLeft) {
      this.drawSlotOverlay(index, (GuiElement)object, position, tag, slotTop, slotLeft);
   }

   protected void drawSlotBackground(int index, GuiElement element, int slotLeft, int slotTop) {}

   protected void drawSlotOverlay(int index, GuiElement element, float[] position, int tag, int slotTop, int slotLeft) {}

   protected void drawSlotStack(Canvas graphics, int index, GuiElement element, float[] position, boolean hovered, boolean enabled, boolean selected) {
      graphics.drawArc(this.getX(), this.getY(), index, position, hovered, enabled, selected);
      if(element instanceof ButtonElement) {
         ClientConfig.drawStringWithShadow(((ButtonElement)element).getText(), position[0] + 2.0F, position[1] + 2.0F, 16777215);
      }

      if(element instanceof TextElement) {
         ClientConfig.drawStringWithShadow(((TextElement)element).getText(), position[0] + 2.0F, position[1] + 2.0F, 16777215);
      }

   }

   public SlotRenderer() {
      super(0.0F, 0.0F);
   }
}

package net;

import java.util.Arrays;

/**
 * A drop-down: a click opens the list of values, a click on a value chooses it and tells the listeners.
 */
public class LabelElement extends AbstractComponent {
   private final String name;
   private int selectedIndex;
   private boolean open;
   private final ProgressElement<String> values = new ProgressElement<String>(0.0F, 0.0F) {
      @Override
      protected void onEntryAction(int index, String value, int mouseX, int mouseY) {
         LabelElement.this.setSelectedIndex(index);
         LabelElement.this.open = false;
         LabelElement.this.notifyListeners();
      }
   };

   public LabelElement(String name) {
      this.name = name;
      this.setWidth((float)(ClientConfig.getTextWidth(name) + 4));
      this.setHeight(12.0F);
   }

   public String getName() {
      return this.name;
   }

   public String getValue() {
      return this.selectedIndex < this.values.getItems().size() ? (String)this.values.getItems().get(this.selectedIndex) : "";
   }

   public void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
      this.values.select(selectedIndex);
   }

   public void setItems(String[] items) {
      this.values.setItems(Arrays.asList(items));
      this.values.select(this.selectedIndex);
   }

   public boolean isOpen() {
      return this.open;
   }

   public float getDropdownHeight() {
      return this.values.getContentHeight() - 2.0F;
   }

   public boolean isScrollable() {
      return this.values.isScrollable();
   }

   public float[] getScrollBounds() {
      return this.values.getScrollbarBounds();
   }

   public void drawChildren(Canvas canvas, float offsetX, float offsetY, boolean hovered, boolean pressed) {
      this.values.drawChildren(canvas, offsetX, offsetY, hovered, pressed);
   }

   @Override
   public boolean contains(int mouseX, int mouseY) {
      return super.contains(mouseX, mouseY) || this.open && this.values.contains(mouseX, mouseY);
   }

   @Override
   public void setOriginOffset(float originX, float originY) {
      super.setOriginOffset(originX, originY);
      this.values.setOriginOffset(originX + this.getX(), originY + this.getY() + this.getHeight() + 1.0F);
      this.values.setWidth(this.getWidth());
      this.values.setHeight(this.getDropdownHeight() + 2.0F);
   }

   @Override
   public boolean mousePressed(int mouseX, int mouseY, int button) {
      if (this.open && this.values.mousePressed(mouseX, mouseY, button)) {
         return true;
      }

      return super.mousePressed(mouseX, mouseY, button);
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int button) {
      if (this.open && this.values.draggedItem != null) {
         this.values.mouseReleased(mouseX, mouseY, button);
      } else if (super.contains(mouseX, mouseY)) {
         this.open = !this.open;
      }
   }
}

package net;

import net.minecraft.nv;
import net.minecraft.client.kb;

import org.lwjgl.input.Mouse;

public class CategoryPanel extends AbstractWidgetContainer {
   private String name;
   private int length = 12;
   private float originX;
   private float originY;
   private float mouseStartX;
   private float mouseStartY;
   private boolean dragging = false;
   public static int flagCount;

   public CategoryPanel(String name) {
      super(new StackLayout());
      int flags = flagCount;
      this.name = name;
      this.setOffset(new int[]{0, this.length});
      if (flags != 0) {
         nv.vb = !nv.vb;
      }

   }

   public int getLength() {
      return this.length;
   }

   public void setLength(int length) {
      int flags = flagCount;

      this.length = length;
      this.setOffset(new int[]{0, length});
      if (nv.vb) {
         flagCount = flags + 1;
      }

   }

   @Override
   public boolean mouseClicked(int mouseX, int mouseY, int mouseConstant) {
      boolean onTitle = mouseX > this.getX() && mouseX < this.getX() + this.getWidth() && mouseY > this.getY() && mouseY < this.getY() + this.length;
      if (mouseConstant == 0 && onTitle) {
         this.dragging = true;
         this.originX = this.getX();
         this.originY = this.getY();
         this.mouseStartX = mouseX;
         this.mouseStartY = mouseY;
         return true;
      }

      // a right click on a user panel's title bar opens its editor over the click GUI
      if (mouseConstant == 1 && onTitle && !HudRegistry.isSpecial(this)) {
         kb.N().a(new PackListScreen(this, kb.N().G));
         return true;
      }

      return super.mouseClicked(mouseX, mouseY, mouseConstant);
   }

   @Override
   public void refreshHover() {
      super.refreshHover();
      this.updateDrag();
   }

   // Moves the panel with the mouse while the left button stays pressed after a click on its title bar.
   private void updateDrag() {
      if (this.dragging && Mouse.isButtonDown(0)) {
         this.setX(RenderUtil.getMouseX() - (this.mouseStartX - this.originX));
         this.setY(RenderUtil.getMouseY() - (this.mouseStartY - this.originY));
         if (flagCount == 0) {
            return;
         }
      }

      this.dragging = false;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}

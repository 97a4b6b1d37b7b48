/*
 * Holds an ordered list of child GUI elements and routes mouse, keyboard and drawing through them.
 * The list order is the draw order: render walks it from first to last so later children paint
 * over earlier ones, while clicks and hover checks walk it from last to first so the topmost child
 * wins. A click that a child takes makes that child pressed and focused. Release forwards to the
 * pressed child and clears it, and typed keys reach the focused child only while nothing is
 * pressed. Size comes from the layout through updateSize, and position comes from the setters.
 */
package net;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractWidgetContainer implements GuiContainer {
   /**
    * Index order is paint order, so the last element is drawn on top and is tried first for clicks
    * and hover.
    */
   private List<GuiElement> children = new ArrayList();
   private BoundsProvider layout;
   private float x;
   private float y;
   private float width;
   private float height;
   private boolean active;
   private boolean visible;
   private boolean enabled = true;
   private GuiElement hoveredChild;
   private GuiElement pressedChild;
   private GuiElement focusedChild;
   /**
    * Two entries, x then y, added to the container position to get the origin that every child is
    * drawn from.
    */
   private int[] offset = new int[2];
   private boolean raiseOnClick = true;

   public AbstractWidgetContainer(BoundsProvider layout) {
      this.layout = layout;
   }

   @Override
   public boolean mouseClicked(int mouseX, int mouseY, int button) {
      // Strict comparisons exclude the edges, so a click exactly on the left or top border counts
      // as outside.
      boolean inside = mouseX > this.x && mouseX < this.x + this.width && mouseY > this.y && mouseY < this.y + this.height;

      // Walks from the last child so the one painted on top gets the first chance to take the
      // press; the first child that accepts stops the loop.
      for (int i = this.children.size() - 1; i >= 0; --i) {
         GuiElement child = this.children.get(i);
         if (child.mousePressed(mouseX, mouseY, button)) {
            // Focus moves to the clicked child even when another child is still pressed.
            this.focusedChild = child;
            if (this.pressedChild != null) {
               return true;
            }

            // bring the clicked child to the front of the draw order
            if (this.raiseOnClick) {
               this.children.remove(child);
               // Appending at the end makes the child paint last, so it appears above its siblings
               // and is also tried first on later clicks.
               this.children.add(this.children.size(), child);
            }

            this.pressedChild = child;
            return true;
         }
      }

      // No child took the press, so the container reports the click as handled only if it fell on
      // its own area.
      return inside;
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int button) {
      if (this.pressedChild != null) {
         this.pressedChild.mouseReleased(mouseX, mouseY, button);
         // Clearing here lets the next click pick a new pressed child and lets keyTyped reach the
         // focused child again.
         this.pressedChild = null;
      }
   }

   @Override
   public void keyTyped(int keyCode, char typedChar) {
      if (this.focusedChild == null) {
         return;
      }

      // Keys are held back while any child is still pressed.
      if (this.pressedChild == null) {
         this.focusedChild.keyTyped(keyCode, typedChar);
      }
   }

   @Override
   public void render(Canvas canvas) {
      for (int i = 0; i < this.children.size(); ++i) {
         GuiElement child = this.children.get(i);
         // hovered while nothing is pressed, or hovered and being the pressed child
         boolean hovered = this.active && this.hoveredChild == child && (this.pressedChild == null || this.pressedChild == child);
         child.setEnabled(hovered);
         child.setVisible(this.pressedChild == child);
         child.tick();
         // The origin is set before drawing so the child works from the same position the canvas
         // uses for it on this frame.
         child.setOriginOffset(this.x + (float)this.offset[0], this.y + (float)this.offset[1]);
         canvas.drawElement(this.x + (float)this.offset[0], this.y + (float)this.offset[1], child);
      }
   }

   @Override
   public void updateSize() {
      // Only the width and height of the layout result are used; x and y stay as set through the
      // setters.
      Rectangle bounds = this.layout.computeBounds(this, this.children);
      this.width = (float)bounds.getWidth();
      this.height = (float)bounds.getHeight();
   }

   @Override
   public boolean hitTest(int pointX, int pointY) {
      // Starts from the container's own area, then any child that contains the point makes the
      // result true as well.
      boolean result = pointX > this.x && pointX < this.x + this.width && pointY > this.y && pointY < this.y + this.height;

      for (int i = this.children.size() - 1; i >= 0; --i) {
         if (this.children.get(i).contains(pointX, pointY)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public void refreshHover() {
      this.findHoveredChild();
   }

   /**
    * Picks the topmost child under the current mouse position, or null when none contains it, so
    * getHoverText and render see the same child.
    */
   private void findHoveredChild() {
      int mouseX = RenderUtil.getMouseX();
      int mouseY = RenderUtil.getMouseY();

      for (int i = this.children.size() - 1; i >= 0; --i) {
         GuiElement child = this.children.get(i);
         if (child.contains(mouseX, mouseY)) {
            this.hoveredChild = child;
            return;
         }
      }

      this.hoveredChild = null;
   }

   public void center() {
      this.setX(RenderUtil.getCenterX() / 2 - this.getWidth() / 2.0F);
      this.setY(RenderUtil.getCenterY() / 2 - this.getHeight() / 2.0F);
   }

   protected int[] getOffset() {
      return this.offset;
   }

   protected void setOffset(int[] offset) {
      this.offset = offset;
   }

   @Override
   public float getX() {
      return this.x;
   }

   @Override
   public void setX(float x) {
      this.x = x;
   }

   @Override
   public float getY() {
      return this.y;
   }

   @Override
   public void setY(float y) {
      this.y = y;
   }

   @Override
   public float getWidth() {
      return this.width;
   }

   @Override
   public void setWidth(float width) {
      this.width = width;
   }

   @Override
   public float getHeight() {
      return this.height;
   }

   @Override
   public void setHeight(float height) {
      this.height = height;
   }

   @Override
   public boolean isActive() {
      return this.active;
   }

   @Override
   public void setActive(boolean active) {
      this.active = active;
   }

   @Override
   public boolean isVisible() {
      return this.visible;
   }

   @Override
   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   @Override
   public BoundsProvider getLayout() {
      return this.layout;
   }

   @Override
   public void setLayout(BoundsProvider layout) {
      this.layout = layout;
   }

   /**
    * Returns the live list, so changes made through it alter draw and click order directly and do
    * not update parent links.
    */
   @Override
   public List getChildren() {
      return this.children;
   }

   @Override
   public void setChildren(List children) {
      // Adopts the given list as is, without setting the parent of its elements.
      this.children = children;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void addChild(GuiElement child) {
      this.children.add(child);
      child.setParent(this);
   }

   @Override
   public void removeChild(GuiElement child) {
      this.children.remove(child);
      child.setParent(null);
   }

   @Override
   public String getHoverText() {
      return this.hoveredChild != null ? this.hoveredChild.getLabel() : null;
   }

   public void clearChildren() {
      // Parent links are cleared one by one before the list is emptied, so no removed child still
      // points back at this container.
      Iterator iterator = this.children.iterator();

      while (iterator.hasNext()) {
         ((GuiElement)iterator.next()).setParent(null);
      }

      this.children.clear();
   }

   protected GuiElement getHoveredChild() {
      return this.hoveredChild;
   }

   protected void setHoveredChild(GuiElement hoveredChild) {
      this.hoveredChild = hoveredChild;
   }

   protected GuiElement getPressedChild() {
      return this.pressedChild;
   }

   protected void setPressedChild(GuiElement pressedChild) {
      this.pressedChild = pressedChild;
   }

   protected GuiElement getFocusedChild() {
      return this.focusedChild;
   }

   protected void setFocusedChild(GuiElement focusedChild) {
      this.focusedChild = focusedChild;
   }
}

/*
 * Draws a vertical list of entries clipped to its own rectangle, scrolled with the mouse wheel or
 * by dragging a scroll bar, and lets entries be pressed. Every entry position is recomputed from
 * the scroll offset and the heights of the entries above it, so getEntryBounds, getContentHeight
 * and getScrollbarBounds share the same padding array and itemSpacing. mousePressed records the
 * pressed entry or starts a scroll bar drag. mouseReleased fires onEntryAction only when the
 * release lands on that same entry. drawChildren applies wheel and drag scrolling before it draws
 * anything. Subclasses hook in through getItemHeight, onEntryPressed, onEntryAction and
 * renderEntry.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * A list box: its entries stand one under another and scroll with the wheel or the scroll bar.
 */
public class ProgressElement<T> extends AbstractComponent {
   /**
    * Entries in display order; setItems replaces this reference with the caller's own list.
    */
   protected List<T> items = new ArrayList();
   /**
    * -1 means nothing is selected; select stores any index without checking it.
    */
   protected int selectedIndex = -1;
   /**
    * The entry under the last press inside the list, cleared on release; drawing compares it by
    * identity to show the pressed state.
    */
   protected T draggedItem;
   protected int itemSpacing = 1;
   protected boolean scrollbarShown = true;
   protected boolean background = true;
   /**
    * Pixels the content is shifted up; setScrollOffset keeps it between 0 and contentHeight -
    * height.
    */
   private float scrollOffset;
   private boolean dragging;
   /**
    * Distance from the scroll bar's top to the press point, so the bar keeps the same grip point
    * while dragged.
    */
   private float dragAnchor;
   // left, top, scroll bar width, bottom
   private final float[] padding = new float[]{2.0F, 2.0F, 4.0F, 2.0F};

   public ProgressElement(float width, float height) {
      this.setWidth(width);
      this.setHeight(height);
   }

   /**
    * Fixed at 12 pixels here; every layout sum calls this again per item, so a subclass can vary
    * it per entry.
    */
   public int getItemHeight(T item) {
      return 12;
   }

   protected void onEntryAction(int index, T item, int mouseX, int mouseY) {
   }

   protected void onEntryPressed(int index, T item, float[] bounds, int mouseX, int mouseY, int button) {
   }

   protected void renderEntry(Canvas canvas, int index, T item, float[] bounds, boolean selected, boolean hovered, boolean pressed) {
      canvas.drawEntry(this.getX(), this.getY(), index, bounds, selected, hovered, pressed);
      ClientConfig.drawStringWithShadow(String.valueOf(item), bounds[0] + 2.0F, bounds[1] + 2.0F, 16777215);
   }

   public void drawChildren(Canvas canvas, float offsetX, float offsetY, boolean hovered, boolean pressed) {
      float left = this.getX() + this.getOriginX();
      float top = this.getY() + this.getOriginY();
      if (hovered) {
         int wheel = Mouse.getDWheel();
         if (wheel != 0) {
            // One wheel step scrolls 12 pixels whatever the size of the delta, e.g. a delta of 120
            // or 1 both subtract 12.
            this.setScrollOffset(this.scrollOffset - (float)(Integer.signum(wheel) * 12));
         }
      }

      if (this.dragging && Mouse.isButtonDown(0)) {
         // Maps the bar's top back to a content offset by scaling by contentHeight / height; e.g.
         // a bar top 20 below the list top, content 300 and height 100 give offset 60, which
         // setScrollOffset then clamps.
         this.setScrollOffset((RenderUtil.getMouseY() - this.dragAnchor - top) * this.getContentHeight() / this.getHeight());
      }

      GL11.glEnable(GL11.GL_SCISSOR_TEST);
      // Clips entries that straddle the list's top or bottom edge; setScissor takes the right and
      // bottom edges here, not a size.
      RenderUtil.setScissor(left, top, left + this.getWidth(), top + this.getHeight());

      for (int i = 0; i < this.items.size(); ++i) {
         float[] bounds = this.getEntryBounds(i);
         // Skips entries wholly above or below the visible area; partly visible ones are drawn and
         // clipped by the scissor.
         if (bounds[1] + bounds[3] < top || bounds[1] > top + this.getHeight()) {
            continue;
         }

         T item = this.items.get(i);
         boolean entryHovered = hovered && this.isMouseOver(bounds);
         // The pressed look needs the button down over the very entry that was pressed.
         this.renderEntry(canvas, i, item, bounds, i == this.selectedIndex, entryHovered, pressed && entryHovered && item == this.draggedItem);
      }

      GL11.glDisable(GL11.GL_SCISSOR_TEST);
   }

   @Override
   public boolean mousePressed(int mouseX, int mouseY, int button) {
      if (!this.contains(mouseX, mouseY)) {
         return false;
      }

      // The scroll bar exists only when the content is taller than the list, and it takes a press
      // before any entry beneath it.
      if (this.hasScrollbar() && Bounds.contains(mouseX, mouseY, this.getScrollbarBounds())) {
         this.dragging = true;
         this.dragAnchor = mouseY - this.getScrollbarBounds()[1];
         return true;
      }

      // Only the first entry containing the point is taken; a press on empty space inside the list
      // is still consumed by returning true.
      for (int i = 0; i < this.items.size(); ++i) {
         float[] bounds = this.getEntryBounds(i);
         if (Bounds.contains(mouseX, mouseY, bounds)) {
            this.draggedItem = this.items.get(i);
            this.onEntryPressed(i, this.draggedItem, bounds, mouseX, mouseY, button);
            break;
         }
      }

      return true;
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int button) {
      // Any release ends a scroll bar drag, even one outside the list.
      this.dragging = false;
      if (this.draggedItem != null) {
         // Looks the item up again because the list may have changed since the press; an item no
         // longer present gives -1 and no action.
         int index = this.items.indexOf(this.draggedItem);
         // The release must land on the entry that was pressed, so dragging off it before letting
         // go skips the action.
         if (index >= 0 && Bounds.contains(mouseX, mouseY, this.getEntryBounds(index))) {
            this.onEntryAction(index, this.draggedItem, mouseX, mouseY);
         }

         this.draggedItem = null;
      }

      super.mouseReleased(mouseX, mouseY, button);
   }

   // absolute bounds {x, y, width, height} of an entry
   protected float[] getEntryBounds(int index) {
      // Starts at the top padding moved up by the scroll offset, then adds each earlier entry's
      // height plus spacing; e.g. padding 2, offset 10 and two earlier 12-pixel entries with
      // spacing 1 give 2 - 10 + 26 = 18.
      float y = this.padding[1] - this.scrollOffset;

      for (int i = 0; i < index; ++i) {
         y += (float)(this.getItemHeight(this.items.get(i)) + this.itemSpacing);
      }

      // Values are truncated to whole pixels; the width leaves left padding on both sides and also
      // drops the scroll bar width when a bar is shown.
      return new float[]{(float)((int)(this.getX() + this.getOriginX() + this.padding[0])), (float)((int)(this.getY() + this.getOriginY() + y)), (float)((int)(this.getWidth() - (this.hasScrollbar() && this.scrollbarShown ? this.padding[2] : 0.0F) - this.padding[0] * 2.0F)), (float)this.getItemHeight(this.items.get(index))};
   }

   public float getContentHeight() {
      // Adds top and bottom padding and one spacing after every entry, the last included; e.g.
      // three 12-pixel entries give 4 + 39 = 43.
      float height = this.padding[1] + this.padding[3];

      for (int i = 0; i < this.items.size(); ++i) {
         height += (float)(this.getItemHeight(this.items.get(i)) + this.itemSpacing);
      }

      return height;
   }

   public float[] getScrollbarBounds() {
      float content = this.getContentHeight();
      // The bar's top and length are the offset and the list height scaled by height / content;
      // e.g. height 100, content 400 and offset 150 give a bar 25 tall starting 37.5 below the
      // top.
      return new float[]{this.getX() + this.getOriginX() + this.getWidth() - this.padding[2], this.getY() + this.getOriginY() + this.scrollOffset * this.getHeight() / content, this.padding[2], this.getHeight() * this.getHeight() / content};
   }

   public float getScrollOffset() {
      return this.scrollOffset;
   }

   public void setScrollOffset(float scrollOffset) {
      // max is applied last, so the offset becomes 0 whenever the content fits inside the list.
      this.scrollOffset = Math.max(0.0F, Math.min(scrollOffset, this.getContentHeight() - this.getHeight()));
   }

   public boolean isScrollable() {
      return this.getContentHeight() > this.getHeight();
   }

   public boolean hasScrollbar() {
      return this.isScrollable();
   }

   public boolean isExpandable() {
      return this.background;
   }

   public boolean isExpanded() {
      return this.scrollbarShown;
   }

   public boolean isDragging() {
      return this.dragging;
   }

   protected boolean isMouseOver(float[] bounds) {
      return Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), bounds);
   }

   public float[] getPadding() {
      // Returns the live array, so changes to it alter the layout.
      return this.padding;
   }

   public void select(int index) {
      this.selectedIndex = index;
   }

   public int getSelectedIndex() {
      return this.selectedIndex;
   }

   public List getItems() {
      return this.items;
   }

   public void setItems(List items) {
      this.items = items;
      // Clamps the current offset again, since the new list may be shorter.
      this.setScrollOffset(this.scrollOffset);
   }

   public void addEntry(T item) {
      this.items.add(item);
   }

   public void removeEntry(T item) {
      this.items.remove(item);
   }

   public void reset() {
      // Clears the current list in place, which is the caller's own list if setItems was used.
      this.items.clear();
      this.selectedIndex = -1;
      this.scrollOffset = 0.0F;
   }
}

/*
 * Lets a scrollable list reorder its entries by dragging. A press records the cursor's offset from
 * the entry's top. While an item is dragged, renderEntry skips drawing it and saves its index and
 * bounds, and drawChildren draws it last at the clamped drag position. On release the item is
 * inserted before the first hovered entry whose midpoint lies below the dragged item's top.
 */
package net;

import net.minecraft.nv;

public abstract class ScrollableList extends ProgressElement
{
    private int lastItemIndex;
    private float[] lastItemBounds;
    /**
     * Cursor Y and pressed entry top; their difference keeps the grab point under the cursor.
     */
    private float dragAnchorY;
    private float dragAnchorScroll;

    public ScrollableList(float x, float y)
    {
        super(x, y);

    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button)
    {
        boolean paused = layoutPaused;

        if (draggedItem != null)
        {
            float[] rect = getScrollbarBounds();
            // Tracks each entry's top, starting two pixels below the scrolled origin.
            int y = 2 - (int)getScrollOffset();

            if (!items.isEmpty()) {
                for (int i = 0; i < items.size() && i >= 0; ++i)
            	{
                    // Width excludes the scrollbar when it is shown, plus four pixels of padding.
                    float[] current = new float[] { (int) (getX() + getOriginX() + 2), (int) (getY() + getOriginY() + y), (int) (getWidth() - (isScrollable() ? (scrollbarShown ? rect[2] : 0) : 0) - 4), getItemHeight(items.get(i)) };
                    float yp = current[1] + current[3] - getDragY();

                    if (isMouseOver(current) && yp > current[3] / 2)
                    {
                        items.remove(draggedItem);
                        items.add(i, draggedItem);
                        draggedItem = null;
                        return;
                    }

                    y += current[3] + itemSpacing;
                }
            }

            // No drop target was found, so the item keeps its old index.
            draggedItem = null;

            // The release reaches the superclass only if layoutPaused was set when this method
            // began.
            if (!paused)
            {
                return;
            }
        }

        super.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    protected void onEntryAction(int index, Object object, int mouseX, int mouseY)
    {

    }

    @Override
    protected void onEntryPressed(int index, Object object, float[] bounds, int mouseX, int mouseY, int button)
    {
        dragAnchorY = mouseY;
        dragAnchorScroll = bounds[1];
    }

    protected abstract void drawItem(Canvas canvas, int index, Object object, float[] bounds, boolean selected, boolean hovered, boolean pressed);

    @Override
    protected void renderEntry(Canvas canvas, int index, Object object, float[] bounds, boolean selected, boolean hovered, boolean pressed)
    {
        if (object == draggedItem)
        {
            bounds[1] = getDragY();
            lastItemIndex = index;
            // The same array is reused by drawChildren after the other entries are drawn.
            lastItemBounds = bounds;
        }

        else
        {
            drawItem(canvas, index, object, bounds, false, hovered, pressed);
            if (nv.vb) layoutPaused = !layoutPaused;
        }
    }

    @Override
    public void drawChildren(Canvas canvas, float offsetX, float offsetY, boolean hovered, boolean pressed)
    {
        super.drawChildren(canvas, offsetX, offsetY, hovered, pressed);

        if (draggedItem != null)
        {
            drawItem(canvas, lastItemIndex, draggedItem, lastItemBounds, false, true, false);
        }
    }

    private float getDragY()
    {
        // Pressing at Y 100 on an entry whose top is 90 gives an offset of 10, so a cursor at 150
        // yields 140.
        float dragY = RenderUtil.getMouseY() - (dragAnchorY - dragAnchorScroll);

        // Clamp keeps the dragged item two pixels inside the list's bottom and top edges.
        if (dragY + getItemHeight(draggedItem) > getOriginY() + getHeight() + getY() - 2.0F)
        {
            dragY = getOriginY() + getHeight() + getY() - getItemHeight(draggedItem) - 2.0F;
        }

        if (dragY < getOriginY() + getY() + 2.0F)
        {
            dragY = getOriginY() + getY() + 2.0F;
        }

        return dragY;
    }

	public static boolean layoutPaused;
}

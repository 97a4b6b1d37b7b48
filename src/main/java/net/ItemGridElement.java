package net;

/**
 * The X-ray block grid: each row holds up to six block icons; a click on an icon picks or drops its blocks.
 */
public class ItemGridElement extends ProgressElement<KeyBindingGroup[]> {

   public ItemGridElement(float width, float height) {
      super(width, height);
   }

   @Override
   public int getItemHeight(KeyBindingGroup[] row) {
      return 20;
   }

   @Override
   protected void onEntryAction(int index, KeyBindingGroup[] row, int mouseX, int mouseY) {
      int column = (int)((mouseX - this.getEntryBounds(index)[0]) / 20.0F);
      if (column < row.length) {
         row[column].registerAll();
      }
   }

   @Override
   protected void renderEntry(Canvas canvas, int index, KeyBindingGroup[] row, float[] bounds, boolean selected, boolean hovered, boolean pressed) {
      for (int i = 0; i < row.length; ++i) {
         float[] cell = new float[]{bounds[0] + (float)(i * 20), bounds[1], 19.0F, 19.0F};
         canvas.drawEntry(this.getX(), this.getY(), index, cell, row[i].isActive(), hovered && this.isMouseOver(cell), pressed && this.isMouseOver(cell));
         RenderUtil.renderItemWithOverlay(row[i].getTarget(), (int)cell[0] + 2, (int)cell[1] + 2, 1.0F);
      }
   }
}

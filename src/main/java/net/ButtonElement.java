package net;

/**
 * A module's button: a left click toggles the module, a right click or a click on the arrow opens its settings.
 */
public class ButtonElement extends StringSetting {
   private final Module module;
   private boolean expanded;
   private final ProgressElement<Setting> settings = new ProgressElement<Setting>(0.0F, 0.0F) {
      private int button;

      @Override
      public int getItemHeight(Setting setting) {
         float[] bounds = new float[]{0.0F, 0.0F, this.getWidth() - 4.0F, 12.0F};
         setting.setBounds(bounds);
         return (int)bounds[3];
      }

      @Override
      protected void onEntryPressed(int index, Setting setting, float[] bounds, int mouseX, int mouseY, int button) {
         this.button = button;
         setting.setBounds(bounds);
         setting.mousePressed(mouseX, mouseY, button);
      }

      @Override
      protected void onEntryAction(int index, Setting setting, int mouseX, int mouseY) {
         setting.setBounds(this.getEntryBounds(index));
         setting.onDrag(mouseX, mouseY, this.button);
      }

      @Override
      protected void renderEntry(Canvas canvas, int index, Setting setting, float[] bounds, boolean selected, boolean hovered, boolean pressed) {
         setting.setBounds(bounds);
         setting.render(canvas, index, bounds, hovered, pressed);
      }
   };

   public ButtonElement(Module module) {
      super(module.getLabel());
      this.module = module;
      this.setLabel(module.getDescription());

      for (int i = 0; i < module.getSettingCount(); ++i) {
         this.settings.addEntry(module.getSetting(i));
      }
   }

   @Override
   public boolean isSelected() {
      return this.module.isEnabled();
   }

   public boolean isExpandable() {
      return this.module.getSettingCount() > 0;
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public float getExpandedHeight() {
      return this.settings.getContentHeight() - 2.0F;
   }

   public boolean hasScrollbar() {
      return this.settings.hasScrollbar();
   }

   public float[] getScrollbarBounds() {
      return this.settings.getScrollbarBounds();
   }

   public void drawChildren(Canvas canvas, float offsetX, float offsetY, boolean hovered, boolean pressed) {
      this.settings.drawChildren(canvas, offsetX, offsetY, hovered, pressed);
   }

   // the arrow at the right edge
   public boolean isMouseOver(int mouseX, int mouseY) {
      return this.isExpandable() && super.contains(mouseX, mouseY) && mouseX > this.getOriginX() + this.getX() + this.getWidth() - 8.0F;
   }

   @Override
   public boolean contains(int mouseX, int mouseY) {
      return super.contains(mouseX, mouseY) || this.expanded && this.settings.contains(mouseX, mouseY);
   }

   @Override
   public void setOriginOffset(float originX, float originY) {
      super.setOriginOffset(originX, originY);
      this.settings.setOriginOffset(originX + this.getX(), originY + this.getY() + this.getHeight() + 1.0F);
      this.settings.setWidth(this.getWidth());
      this.settings.setHeight(this.getExpandedHeight() + 2.0F);
   }

   @Override
   public boolean mousePressed(int mouseX, int mouseY, int button) {
      if (this.expanded && this.settings.mousePressed(mouseX, mouseY, button)) {
         return true;
      }

      return super.mousePressed(mouseX, mouseY, button);
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int button) {
      if (this.expanded && (this.settings.draggedItem != null || this.settings.isDragging())) {
         this.settings.mouseReleased(mouseX, mouseY, button);
         return;
      }

      if (super.contains(mouseX, mouseY)) {
         if (this.isExpandable() && (button == 1 || this.isMouseOver(mouseX, mouseY))) {
            this.expanded = !this.expanded;
         } else if (button == 0) {
            this.module.toggle2();
         }
      }

      super.mouseReleased(mouseX, mouseY, button);
   }
}

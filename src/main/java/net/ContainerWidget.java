package net;

/**
 * An element that draws its own content.
 */
public class ContainerWidget extends AbstractComponent {

   public ContainerWidget(float width, float height) {
      this.setWidth(width);
      this.setHeight(height);
   }

   public void drawChildren(Canvas canvas, float offsetX, float offsetY, boolean hovered, boolean pressed) {
   }
}

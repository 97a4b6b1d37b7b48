/*
 * The contract for such a panel: it takes mouse and key input, renders through a Canvas, hit-tests
 * points and refreshes its hover state. It also holds a position, a size, active, visible and
 * enabled flags, a BoundsProvider layout and a list of children with add and remove.
 */
package net;

import java.util.List;

/**
 * A panel of the click GUI that holds elements.
 */
public interface GuiContainer {
   boolean mouseClicked(int mouseX, int mouseY, int button);

   void mouseReleased(int mouseX, int mouseY, int button);

   void keyTyped(int keyCode, char typedChar);

   void render(Canvas canvas);

   void updateSize();

   boolean hitTest(int pointX, int pointY);

   void refreshHover();

   float getX();

   void setX(float x);

   float getY();

   void setY(float y);

   float getWidth();

   void setWidth(float width);

   float getHeight();

   void setHeight(float height);

   boolean isActive();

   void setActive(boolean active);

   boolean isVisible();

   void setVisible(boolean visible);

   boolean isEnabled();

   void setEnabled(boolean enabled);

   BoundsProvider getLayout();

   void setLayout(BoundsProvider layout);

   /**
    * A raw List, so callers cast the children they read from it.
    */
   List getChildren();

   void setChildren(List children);

   void addChild(GuiElement child);

   void removeChild(GuiElement child);

   String getHoverText();
}

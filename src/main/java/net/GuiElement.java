/*
 * The contract for one click-GUI element: a per-frame tick, mouse and key input, position and
 * size, enabled and visible flags, a link to its parent container, a label, an origin offset and
 * handler listeners.
 */
package net;

public interface GuiElement {

   void tick();

   boolean mousePressed(int mouseX, int mouseY, int button);

   void mouseReleased(int mouseX, int mouseY, int button);

   void keyTyped(int keyCode, char typedChar);

   void setPosition(float x, float y);

   void setBounds(float x, float y, float width, float height);

   float getX();

   void setX(float x);

   float getY();

   void setY(float y);

   float getWidth();

   void setWidth(float width);

   float getHeight();

   void setHeight(float height);

   boolean contains(int mouseX, int mouseY);

   boolean isEnabled();

   void setEnabled(boolean enabled);

   boolean isVisible();

   void setVisible(boolean visible);

   GuiContainer getParent();

   void setParent(GuiContainer parent);

   String getLabel();

   void setLabel(String label);

   void setOriginOffset(float originX, float originY);

   void addListener(Handler handler);

   void removeListener(Handler handler);
}

package net;

public interface Element2 {

   void setBounds(float x, float y, float width, float height);

   void setPosition(float x, float y);

   void update();

   void setSize(float width, float height);

   boolean onClick(int mouseX, int mouseY, int button);

   void onDrag(int mouseX, int mouseY, int button);

   void onKey(int keyCode, char typedChar);

   boolean onKeyDown(int keyCode, int scanCode);

   float getX();

   void setX(float x);

   float getY();

   void setY(float y);

   float getWidth();

   void setWidth(float width);

   float getHeight();

   void setHeight(float height);

   boolean isVisible();

   void setVisible(boolean visible);

   boolean isFocused();

   void setFocused(boolean focused);

   void addHandler(Handler handler);

   void removeHandler(Handler handler);

   Element3 getParent();

   void setParent(Element3 parent);

   String getText();

   void setText(String text);
}

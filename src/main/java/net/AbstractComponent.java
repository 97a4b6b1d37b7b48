package net;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractComponent implements GuiElement {
   private float x;
   private float y;
   private float width;
   private float height;
   private float originX;
   private float originY;
   private boolean enabled;
   private boolean visible;
   private final List<Handler> listeners = new ArrayList();
   private final List<ElementKeyListener> keyListeners = new ArrayList();
   private GuiContainer parent;
   private String label;
   public static boolean loopFlag;

   @Override
   public void tick() {
   }

   @Override
   public boolean mousePressed(int mouseX, int mouseY, int mouseConstant) {
      return this.contains(mouseX, mouseY);
   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int mouseConstant) {
      if (this.contains(mouseX, mouseY)) {
         this.notifyListeners();
      }
   }

   @Override
   public void setPosition(float x, float y) {
      this.x = x;
      this.y = y;
      this.onResize();
   }

   @Override
   public void setBounds(float x, float y, float width, float height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.onResize();
   }

   @Override
   public float getX() {
      return this.x;
   }

   @Override
   public float getY() {
      return this.y;
   }

   @Override
   public float getWidth() {
      return this.width;
   }

   @Override
   public float getHeight() {
      return this.height;
   }

   @Override
   public boolean contains(int mouseX, int mouseY) {
      return mouseX > this.originX + this.x && mouseX < this.originX + this.x + this.width && mouseY > this.originY + this.y && mouseY < this.originY + this.y + this.height;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public boolean isVisible() {
      return this.visible;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   @Override
   public GuiContainer getParent() {
      return this.parent;
   }

   @Override
   public void setParent(GuiContainer parent) {
      this.parent = parent;
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public void setLabel(String label) {
      this.label = label;
   }

   @Override
   public void setOriginOffset(float originX, float originY) {
      this.originX = originX;
      this.originY = originY;
   }

   @Override
   public void addListener(Handler listener) {
      this.listeners.add(listener);
   }

   @Override
   public void removeListener(Handler listener) {
      this.listeners.remove(listener);
   }

   protected void notifyListeners() {
      int i = 0;

      while(i < this.listeners.size()) {
         this.listeners.get(i).handle(this);
         ++i;
      }
   }

   public void addKeyListener(ElementKeyListener listener) {
      this.keyListeners.add(listener);
   }

   public void removeKeyListener(ElementKeyListener listener) {
      this.keyListeners.remove(listener);
   }

   protected void fireKeyTyped(int keyCode, char character) {
      int i = 0;

      while(i < this.keyListeners.size()) {
         this.keyListeners.get(i).keyTyped(this, keyCode, character);
         ++i;
      }
   }

   protected void onResize() {
   }

   @Override
   public void keyTyped(int keyCode, char character) {
      this.fireKeyTyped(keyCode, character);
   }

   @Override
   public void setX(float x) {
      this.x = x;
   }

   @Override
   public void setY(float y) {
      this.y = y;
   }

   @Override
   public void setWidth(float width) {
      this.width = width;
   }

   @Override
   public void setHeight(float height) {
      this.height = height;
   }

   protected float getOriginX() {
      return this.originX;
   }

   protected float getOriginY() {
      return this.originY;
   }
}

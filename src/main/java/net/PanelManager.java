package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nv;

import org.lwjgl.input.Mouse;

public class PanelManager {
   private List<GuiContainer> components;
   private GuiContainer hovered;
   private GuiContainer pressed;
   private GuiContainer focused;
   private Canvas canvas;
   private int button;
   private boolean bringToFront;
   private final Stopwatch clickTimer;

   public PanelManager(Canvas canvas) {
      this.components = new ArrayList();
      this.button = 0;
      this.bringToFront = true;
      this.clickTimer = new Stopwatch();
      this.canvas = canvas;
   }

   public void update() {
      boolean flag = AbstractComponent.loopFlag;
      this.findHovered();
      this.releasePressed();
      this.canvas.beginFrame(RenderUtil.getCenterX(), RenderUtil.getCenterY());
      int index = 0;
      boolean check = !flag;

      while(true) {
         GuiContainer component;
         if(check) {
            if(index < this.components.size()) {
               check = false;
               continue;
            }

            this.canvas.endFrame(RenderUtil.getCenterX(), RenderUtil.getCenterY());
            component = this.hovered;
            if(!flag) {
               // the tooltip shows once the timer has run 500 ms without a press
               if(this.hovered != null && this.hovered.getHoverText() != null && !Mouse.isButtonDown(0)) {
                  if(this.clickTimer.hasElapsed(500)) {
                     this.canvas.drawTooltip(this.hovered.getHoverText());
                     if(flag) {
                        this.clickTimer.reset();
                     }
                  }
               } else {
                  this.clickTimer.reset();
               }

               if(nv.vb) {
                  AbstractComponent.loopFlag = !flag;
               }
               return;
            }
         } else {
            component = this.components.get(index);
         }

         if(component.isEnabled()) {
            boolean isHovered;
            if(this.pressed == null) {
               isHovered = this.hovered == component;
            } else {
               isHovered = this.pressed == component && this.hovered == component;
            }

            component.setActive(isHovered);
            component.setVisible(this.pressed == component);
            component.refreshHover();
            this.canvas.drawPanel(component);
            component.render(this.canvas);
         }

         ++index;
         check = true;
      }
   }

   private void findHovered() {
      boolean flag = AbstractComponent.loopFlag;
      int mouseX = RenderUtil.getMouseX();
      int mouseY = RenderUtil.getMouseY();
      int index = this.components.size() - 1;
      boolean check = !flag;

      while(true) {
         Object candidate;
         if(check) {
            if(index >= 0) {
               check = false;
               continue;
            }

            candidate = this;
            if(!flag) {
               this.hovered = null;
               return;
            }
         } else {
            candidate = this.components.get(index);
         }

         GuiContainer component = (GuiContainer)candidate;
         if(component.isEnabled() && component.hitTest(mouseX, mouseY)) {
            this.hovered = component;
            return;
         }

         --index;
         check = true;
      }
   }

   private void releasePressed() {
      if(this.pressed != null) {
         if(!Mouse.isButtonDown(this.button)) {
            this.pressed.mouseReleased(RenderUtil.getMouseX(), RenderUtil.getMouseY(), this.button);
            this.pressed = null;
         }

      }
   }

   public void keyTyped(int keyCode, char c) {
      if(this.focused != null) {
         if(this.pressed == null) {
            if(this.focused.isEnabled()) {
               this.focused.keyTyped(keyCode, c);
            }
         }
      }
   }

   public void mouseClicked(int mouseX, int mouseY, int button) {
      boolean flag = AbstractComponent.loopFlag;
      this.button = button;
      int index = this.components.size() - 1;
      boolean check = !flag;

      while(true) {
         if(check) {
            if(index < 0) {
               return;
            }

            check = false;
            continue;
         }

         GuiContainer component = this.components.get(index);
         if(component.isEnabled() && component.mouseClicked(mouseX, mouseY, button)) {
            this.focused = component;
            if(this.pressed == null) {
               if(this.bringToFront) {
                  this.components.remove(component);
                  this.components.add(this.components.size(), component);
               }

               this.pressed = component;
            }
            return;
         }

         --index;
         check = true;
      }
   }

   public Canvas getCanvas() {
      return this.canvas;
   }

   public void setCanvas(Canvas canvas) {
      this.canvas = canvas;
   }

   public boolean isBringToFront() {
      return this.bringToFront;
   }

   public void setBringToFront(boolean bringToFront) {
      this.bringToFront = bringToFront;
   }

   public void addComponent(GuiContainer component) {
      this.components.add(component);
   }

   public void removeComponent(GuiContainer component) {
      this.components.remove(component);
   }

   public boolean containsComponent(GuiContainer component) {
      return this.components.contains(component);
   }

   public List getComponents() {
      return this.components;
   }

   public void setComponents(List components) {
      this.components = components;
   }
}

/*
 * Keeps one category's module array and a cursor into it. The cursor moves forward or back and
 * wraps at both ends. getMaxWidth measures each module's label with kb.N().E.b and adds padding.
 */
package net;

import net.minecraft.client.kb;

// one category of the tab GUI: its modules and the one picked
public class TabCategory {
   public static boolean inverted;
   private final Category category;
   /**
    * getCurrent needs at least one module given through setModes, since the cursor starts at 0.
    */
   private Module[] modules = new Module[0];
   private int index = 0;

   public TabCategory(Category category) {
      this.category = category;
   }

   public Category getCategory() {
      return this.category;
   }

   public void setModes(Module[] modules) {
      this.modules = modules;
   }

   public Module[] getModes() {
      return this.modules;
   }

   public BindableModule getCurrent() {
      // The cast means every entry must be a BindableModule for getCurrent to return.
      return (BindableModule)this.modules[this.index];
   }

   public void nextMode() {
      ++this.index;
      if(this.index >= this.modules.length) {
         // Wraps forward: with 3 modules, index 2 goes to 0.
         this.index = 0;
      }

   }

   public void previousMode() {
      --this.index;
      if(this.index < 0) {
         // Wraps back: with 3 modules, index 0 goes to 2.
         this.index = this.modules.length - 1;
      }

   }

   // the widest module name, with 2 pixels on each side
   public int getMaxWidth() {
      // With no modules the loop is skipped and the result is 4.
      int width = 0;
      for(int i = 0; i < this.modules.length; ++i) {
         width = Math.max(width, kb.N().E.b(this.modules[i].getLabel()));
      }

      return width + 4;
   }
}

/*
 * A world-category module with one shared instance, a blank name and no enable or disable action.
 * It only stores a jqb array handed in through setEntries.
 */
package net;

import net.minecraft.jqb;

public class TextEntriesModule extends BindableModule {
   public static final TextEntriesModule INSTANCE = new TextEntriesModule();
   private jqb[] entries;

   private TextEntriesModule() {
      super("");
      this.setCategory(Category.WORLD);
   }

   @Override
   protected void onEnable() {
   }

   @Override
   protected void onDisable() {
   }

   public void setEntries(jqb[] entries) {
      this.entries = entries;
   }
}

/*
 * A render-category module reached through one shared instance; it is built with an empty name,
 * and its enable and disable do nothing.
 */
package net;

public class GhostPlayer extends BindableModule {
   public static final GhostPlayer INSTANCE = new GhostPlayer();

   private GhostPlayer() {
      super("");
      this.setCategory(Category.RENDER);
   }

   @Override
   protected void onEnable() {
   }

   @Override
   protected void onDisable() {
   }
}

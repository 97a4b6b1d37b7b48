package net;

public class BoostModule extends BindableModule {
   public static final BoostModule INSTANCE = new BoostModule();

   private BoostModule() {
      super("");
      this.setCategory(Category.MOVEMENT);
   }

   @Override
   protected void onEnable() {
   }

   @Override
   protected void onDisable() {
   }
}

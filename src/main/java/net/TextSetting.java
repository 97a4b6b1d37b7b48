package net;

import net.minecraft.nv;

public class TextSetting extends AbstractWidgetContainer {
   private String name;
   public static boolean dirty;

   public TextSetting(String categoryName) {
      super(new StackLayout());
      boolean flag = TextSetting.dirty;
      this.name = categoryName;
      if(!categoryName.isEmpty()) {
         this.setOffset(new int[]{0, 12});
      }

      if(nv.vb) {
         TextSetting.dirty = !flag;
      }
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      boolean flag = TextSetting.dirty;
      this.name = name;
      if(name.isEmpty()) {
         this.setOffset(new int[2]);
         if(!flag) {
            return;
         }

         nv.vb = !nv.vb;
      }

      this.setOffset(new int[]{0, 12});
   }
}

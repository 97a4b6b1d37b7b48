package net;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.kb;
import net.minecraft.nv;

public class CategoryMenu implements HudElement {
   private int selected = 0;
   private boolean expanded = false;
   private TabCategory[] categories = this.createCategories();
   private int labelWidth;
   private static final String label = unscramble("");

   @Override
   public void render(kb mc, int width, int height) {
      boolean inverted = TabCategory.inverted;
      int top = 2;
      int left = 2;
      int entryHeight = 12;
      RenderUtil.drawBorderedRect((float)left, (float)top, (float)(left + this.labelWidth + 5), (float)(top + this.categories.length * entryHeight), 0.5F, Integer.MIN_VALUE, -16777216);
      Color color = ClientConfig.getAccentColor();
      int color_int_base = color.getRed() << 16 | color.getGreen() << 8 | color.getBlue();
      int color_int_hover = color.brighter().getRed() << 16 | color.brighter().getGreen() << 8 | color.brighter().getBlue();

      TabCategory expandedMenu = this.categories[this.selected];

      // Flips the shared game flag while the inverted state is set.
      if(inverted) {
         nv.vb = !nv.vb;
      }

      for(int i = 0; i < this.categories.length; ++i) {
         TabCategory menu = this.categories[i];
         if(menu == expandedMenu) {
            mc.E.a(menu.getCategory().formalName, (float)(left + 2), (float)(top + 2 + i * entryHeight), this.expanded?color_int_hover:color_int_base);
         } else {
            mc.E.a(menu.getCategory().formalName, (float)(left + 2), (float)(top + 2 + i * entryHeight), 16777215);
         }
      }

      if(!inverted) {
         if(this.expanded) {
            RenderUtil.drawBorderedRect((float)(left + this.labelWidth + 6), (float)top, (float)(left + this.labelWidth + 6 + expandedMenu.getMaxWidth()), (float)(top + expandedMenu.getModes().length * 12), 0.5F, Integer.MIN_VALUE, -16777216);

            for(int i = 0; i < expandedMenu.getModes().length; ++i) {
               Module module = expandedMenu.getModes()[i];
               if(module == expandedMenu.getCurrent()) {
                  RenderUtil.drawRect((float)(left + this.labelWidth + 7), (float)(top + i * 12 + 1), (float)(left + this.labelWidth + 5 + expandedMenu.getMaxWidth()), (float)(top + i * 12 + 11), color_int_base - 1778384896);
               }

               mc.E.a(module.getLabel(), (float)(left + this.labelWidth + 8), (float)(top + 2 + i * entryHeight), module.isEnabled()?color_int_base:16777215);
            }
         }

         this.drawEnabledModules(width);
      }
   }

   private void drawEnabledModules(int screenWidth) {
      int offset = 2;
      Iterator iterator = ModuleManager.getEnabledModules().iterator();

      while(iterator.hasNext()) {
         BindableModule module = (BindableModule)iterator.next();
         if(module.isEnabled() && module.isVisible()) {
            String name = module.getRenderName();
            int color = module.getColor().getRGB();
            int width = CategoryMenu.minecraft.E.b(module.getRenderName());
            CategoryMenu.minecraft.E.a(name, (float)(screenWidth - width - 2), (float)offset, color);
            offset += 10;
         }
      }
   }

   private TabCategory[] createCategories() {
      TabCategory[] menus = new TabCategory[Category.values().length];
      List<Module> modules = new ArrayList<>();

      for(int i = 0; i < menus.length; ++i) {
         modules.clear();
         Category category = Category.values()[i];
         if(minecraft.E.b(category.formalName) > this.labelWidth) {
            this.labelWidth = minecraft.E.b(category.formalName) + 8;
         }

         menus[i] = new TabCategory(category);
         Iterator iterator = ModuleManager.getModules().iterator();

         while(iterator.hasNext()) {
            Module module = (Module)iterator.next();
            if(module.getCategory() == category) {
               modules.add(module);
            }
         }

         menus[i].setModes((Module[])modules.toArray(new Module[modules.size()]));
      }

      return menus;
   }

   @Override
   public String getName() {
      return label;
   }

   @Override
   public void onKey(int key) {
      boolean inverted = TabCategory.inverted;
      this.clampSelection();
      if(this.expanded) {
         TabCategory enabledmodules = this.categories[this.selected];
         if(key == 200) {
            enabledmodules.previousMode();
         } else if(key == 208) {
            enabledmodules.nextMode();
         } else if(key == 203) {
            this.expanded = false;
         } else if(key == 28) {
            enabledmodules.getCurrent().toggle();
         }
      } else {
         if(key == 200) {
            this.selectPrevious();
         } else if(key == 208) {
            this.selectNext();
         } else if(key == 205) {
            this.expanded = true;
         }
      }

      if(nv.vb) {
         TabCategory.inverted = !inverted;
      }

   }

   public void clampSelection() {
      if(this.selected >= this.categories.length) {
         this.selected = this.categories.length - 1;
      }

      if(this.selected < 0) {
         this.selected = 0;
      }

   }

   public void selectPrevious() {
      --this.selected;
      if(this.selected < 0) {
         this.selected = this.categories.length - 1;
      }

   }

   public void selectNext() {
      ++this.selected;
      if(this.selected >= this.categories.length) {
         this.selected = 0;
      }

   }

   // Strings are stored XOR-scrambled with a repeating five-value key.
   private static String unscramble(String text) {
      char[] chars = text.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 87;
            break;
         case 1:
            key = 24;
            break;
         case 2:
            key = 40;
            break;
         case 3:
            key = 59;
            break;
         default:
            key = 102;
            break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}

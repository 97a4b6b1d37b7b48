/*
 * Builds and holds the GUI's panel list: one category panel for each module category that has
 * modules, plus navigator, item-search and color panels, all kept in a shared PanelManager. reload
 * rebuilds the panels and lays them out in a four-column grid, while loadFromFile rebuilds them
 * and restores each panel's position and enabled state from lines that saveToFile writes to
 * saveFile. It also holds the selectable canvas styles and HUD renderers, whose chosen indices are
 * kept in ClientConfig settings. The static initializer must fill the strings table first, because
 * its entries are used as setting keys, the line prefix, the field separator and the file name.
 */
package net;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.ff;
import net.minecraft.nv;

public final class HudRegistry {

   /**
    * The seven canvas styles; getSavedIndex picks one, so valid saved indices run from 0 to 6.
    */
   private static final Canvas[] canvases;
   /**
    * The six HUD renderers; currentIndex selects one and cycleNext steps through them.
    */
   private static final HudElement[] huds;
   private static final PanelManager manager;
   /**
    * Index into huds, persisted under the setting key strings[0]; getCurrent resets it to 0 when
    * it is out of range.
    */
   private static int currentIndex;
   public static final File saveFile;
   /**
    * Each method copies this into a local flag on entry, and the branches that end its loops and
    * return are taken only while that flag is false. loadFromFile sets it to the negation of its
    * copy when nv.vb holds.
    */
   public static boolean dirty;
   /**
    * Filled by the static initializer: entries 0 and 3 are setting keys, 1 is the line prefix, 2
    * is the field separator and 4 is the save file name.
    */
   private static final String[] strings;


   private HudRegistry() {}

   /**
    * Order matters here: the navigator is handed the manager's list only after all three special
    * panels are added, and layoutItems runs last so that every panel gets a position.
    */
   public static void reload() {
      manager.getComponents().clear();
      loadDefaults();
      NavigatorPanel navigator = new NavigatorPanel();
      manager.addComponent(navigator);
      ItemSearchScreen itemSearch = new ItemSearchScreen();
      manager.addComponent(itemSearch);
      manager.addComponent(new ColorPanel());
      navigator.setPanels(manager.getComponents());
      layoutItems();
   }

   /**
    * True for the three built-in panels (color, navigator, item search) that are appended after
    * the category panels; getUserItems uses this to leave them out.
    */
   public static boolean isSpecial(CategoryPanel panel) {
      try {
         if(!(panel instanceof ColorPanel)) {
            try {
               if(!(panel instanceof NavigatorPanel)) {
                  return panel instanceof ItemSearchScreen;
               }
            } catch (ff ex) {
               throw ex;
            }
         }

         return true;
      } catch (ff ex) {
         throw ex;
      }
   }

   /**
    * For each Category in declaration order, builds a panel named by its formalName that holds one
    * ButtonElement per module whose category equals it, then calls updateSize. The panel is added
    * to the manager only if it has children, so a category with no modules gets no panel.
    */
   private static void loadDefaults() {
      boolean flag = dirty;
      Category[] categories;
      int count = (categories = Category.values()).length;
      int index = 0;
      // when the flag is set the bounds and hasNext checks are skipped on entry
      boolean checkIndex = !flag;

      nextCategory:
      while(true) {
         if(checkIndex) {
            if(index >= count) {
               return;
            }

            checkIndex = false;
            continue;
         }

         Category category = categories[index];
         CategoryPanel panel = new CategoryPanel(category.formalName);
         Iterator iterator = ModuleManager.getModules().iterator();
         boolean checkNext = !flag;

         while(true) {
            if(checkNext) {
               int size = iterator.hasNext() ? 1 : 0;
               // Reached once the module iterator is exhausted: the panel is sized, possibly
               // added, and the outer loop moves to the next category.
               while(size == 0) {
                  panel.updateSize();
                  size = panel.getChildren().size();
                  if(!flag) {
                     try {
                        if(size > 0) {
                           manager.addComponent(panel);
                        }
                     } catch (ff ex) {
                        throw ex;
                     }

                     ++index;
                     checkIndex = true;
                     continue nextCategory;
                  }
               }

               checkNext = false;
               continue;
            }

            Module module = (Module)iterator.next();
            if(module.getCategory() != null && module.getCategory().equals(category)) {
               panel.addChild(new ButtonElement(module));
            }

            checkNext = true;
         }
      }
   }

   /**
    * Places panels left to right in four columns starting at (2, 2), with a 2-pixel gap between
    * them. offsets holds, per column, the bottom edge (y + height + length) of the last panel
    * placed there, and y is added to it again. Example with length 0: a first panel 100 wide and
    * 20 high at (2, 2) sets offsets[0] to 22 and x to 104, and the fifth panel then lands at (2,
    * 24).
    */
   public static void layoutItems() {
      boolean flag = dirty;
      int x = 2;
      int y = 2;
      int columns = 4;
      int column = 0;
      float[] offsets = new float[columns];
      Iterator iterator = manager.getComponents().iterator();
      boolean checkNext = !flag;

      while(true) {
         if(checkNext) {
            if(!iterator.hasNext()) {
               if(!flag) {
                  return;
               }

               continue;
            }

            checkNext = false;
            continue;
         }

         CategoryPanel panel = (CategoryPanel)iterator.next();
         ++column;
         panel.setX((float)x);
         panel.setY((float)(y + offsets[column - 1]));
         offsets[column - 1] = panel.getY() + panel.getHeight() + panel.getLength();
         x = (int)(panel.getX() + panel.getWidth() + 2.0F);
         // After the fourth panel, x wraps back to 2; offsets is kept, so each column of the next
         // row stacks under the column above it.
         if(column >= columns) {
            column = 0;
            x = 2;
         }

         checkNext = true;
      }
   }

   /**
    * Selects the saved canvas and reads the HUD index before rebuilding the panels. With no lines,
    * it builds the same panels and grid layout as reload, but without clearing the manager first.
    */
   public static void loadFromFile() {
      boolean flag = dirty;
      manager.setCanvas(getCurrentEntry());
      currentIndex = ClientConfig.settings.getInt(strings[0]);
      List<String> lines = TextFileUtil.readLines(saveFile);

      load: {
         if(lines.isEmpty()) {
            loadDefaults();
            NavigatorPanel navigator = new NavigatorPanel();
            manager.addComponent(navigator);
            ItemSearchScreen itemSearch = new ItemSearchScreen();
            manager.addComponent(itemSearch);
            manager.addComponent(new ColorPanel());
            navigator.setPanels(manager.getComponents());
            layoutItems();
            if(!flag) {
               break load;
            }
         }

         // When lines exist, it builds the same panels but skips layoutItems, because the
         // positions come from the file instead.
         loadDefaults();
         NavigatorPanel navigator = new NavigatorPanel();
         manager.addComponent(navigator);
         ItemSearchScreen itemSearch = new ItemSearchScreen();
         manager.addComponent(itemSearch);
         manager.addComponent(new ColorPanel());
         CategoryPanel current = null;

         int index = 0;
         while(true) {
            Object line;
            if(index < lines.size()) {
               line = lines.get(index);
            } else {
               // After the last line, the final panel still needs updateSize, and the navigator is
               // then given the full list.
               line = current;
               if(!flag) {
                  try {
                     if(line != null) {
                        current.updateSize();
                     }
                  } catch (ff ex) {
                     throw ex;
                  }

                  navigator.setPanels(manager.getComponents());
                  break;
               }
            }

            String entry = (String)line;
            // Only lines that start with the prefix strings[1] are read; all other lines are
            // skipped. Each such line is split on strings[2] and needs at least five fields (an
            // unread first field, then name, integer x, integer y and enabled flag), or the
            // parsing below throws.
            if(entry.startsWith(strings[1])) {
               String[] parts = entry.split(strings[2]);
               // Each panel is sized once, when the next prefixed line or the end of the lines is
               // reached.
               if(current != null) {
                  try {
                     current.updateSize();
                  } catch (ff ex) {
                     throw ex;
                  }
               }

               // getByName matches case-insensitively and returns a new, unregistered panel for an
               // unknown name, which is then added to the manager.
               current = getByName(parts[1]);
               try {
                  if(!manager.containsComponent(current)) {
                     manager.addComponent(current);
                  }
               } catch (ff ex) {
                  throw ex;
               }

               current.setX((float)Integer.parseInt(parts[2]));
               current.setY((float)Integer.parseInt(parts[3]));
               current.setEnabled(Boolean.parseBoolean(parts[4]));
            }

            ++index;
         }
      }

      try {
         if(nv.vb) {
            dirty = !flag;
         }
      } catch (ff ex) {
         throw ex;
      }
   }

   /**
    * Writes one line per component, special panels included, as the prefix followed by name, x, y
    * and enabled joined by strings[2], with x and y truncated to int; loadFromFile reads back
    * exactly this form.
    */
   public static void saveToFile() {
      boolean flag = dirty;
      ArrayList lines = new ArrayList();
      Iterator iterator = manager.getComponents().iterator();
      boolean checkNext = !flag;

      while(true) {
         Object element;
         if(checkNext) {
            if(iterator.hasNext()) {
               checkNext = false;
               continue;
            }

            element = saveFile;
            if(!flag) {
               TextFileUtil.writeLines((File)element, lines);
               return;
            }
         } else {
            element = iterator.next();
         }

         CategoryPanel panel = (CategoryPanel)element;
         lines.add((new StringBuilder(strings[1])).append(panel.getName()).append(strings[2]).append((int)panel.getX()).append(strings[2]).append((int)panel.getY()).append(strings[2]).append(panel.isEnabled()).toString());
         Iterator children = panel.getChildren().iterator();
         boolean checkChild = !flag;

         while(true) {
            if(checkChild) {
               if(!children.hasNext()) {
                  checkNext = true;
                  break;
               }

               checkChild = false;
               continue;
            }

            GuiElement child = (GuiElement)children.next();
            checkChild = true;
         }
      }
   }

   /**
    * Case-insensitive linear search; a miss returns a fresh panel that is not added to the
    * manager.
    */
   public static CategoryPanel getByName(String name) {
      boolean flag = dirty;
      Iterator iterator = manager.getComponents().iterator();
      boolean checkNext = !flag;

      while(true) {
         if(checkNext) {
            if(iterator.hasNext()) {
               checkNext = false;
               continue;
            }

            return new CategoryPanel(name);
         }

         CategoryPanel panel = (CategoryPanel)iterator.next();
         if(panel.getName().equalsIgnoreCase(name)) {
            return panel;
         }

         checkNext = true;
      }
   }

   public static PanelManager getManager() {
      return manager;
   }

   public static List getItems() {
      return manager.getComponents();
   }

   /**
    * Returns a new list of the manager's panels without the three special ones, in manager order.
    */
   public static List getUserItems() {
      boolean flag = dirty;
      ArrayList panels = new ArrayList();
      Iterator iterator = manager.getComponents().iterator();
      boolean checkNext = !flag;

      while(true) {
         Object element;
         if(checkNext) {
            if(iterator.hasNext()) {
               checkNext = false;
               continue;
            }

            element = panels;
            if(!flag) {
               return (List)element;
            }
         } else {
            element = iterator.next();
         }

         CategoryPanel panel = (CategoryPanel)element;
         if(!isSpecial(panel)) {
            panels.add(panel);
         }

         checkNext = true;
      }
   }

   /**
    * An index outside huds makes the array access throw, and the index is then reset to 0 instead
    * of the call failing.
    */
   public static HudElement getCurrent() {
      try {
         return huds[currentIndex];
      } catch (Exception ex) {
         currentIndex = 0;
         return huds[currentIndex];
      }
   }

   private static Canvas getCurrentEntry() {
      return canvases[getSavedIndex()];
   }

   /**
    * Read from settings under strings[3]; getCurrentEntry indexes canvases with it directly, so a
    * stored value outside 0 to 6 makes that call throw.
    */
   public static int getSavedIndex() {
      return ClientConfig.settings.getInt(strings[3]);
   }

   /**
    * Stores the index in the settings before switching the manager's canvas; the index must lie in
    * 0 to 6.
    */
   public static void setSavedIndex(int index) {
      ClientConfig.settings.set(strings[3], Integer.valueOf(index));
      manager.setCanvas(canvases[index]);
   }

   /**
    * Compares each canvas's text to the name, exactly and case-sensitively; the first match wins,
    * and no match leaves the selection unchanged.
    */
   public static void loadPreset(String name) {
      for(int i = 0; i < canvases.length; ++i) {
         if(canvases[i].getText().equals(name)) {
            setSavedIndex(i);
            return;
         }
      }
   }

   public static Canvas[] getPresets() {
      return canvases;
   }

   public static HudElement[] getRenderers() {
      return huds;
   }

   /**
    * Steps to the next HUD renderer, wrapping from the last back to 0, and saves the result under
    * strings[0], the key loadFromFile reads. Example: with six renderers, index 5 becomes 6 and
    * then 0.
    */
   public static void cycleNext() {
      int length;
      try {
         length = huds.length;
      } catch (ff ex) {
         throw ex;
      }

      try {
         ++currentIndex;
      } catch (ff ex) {
         throw ex;
      }

      try {
         if(currentIndex >= length) {
            currentIndex = 0;
         }
      } catch (ff ex) {
         throw ex;
      }

      try {
         // A negative index, which incrementing alone would not correct, is set to the last
         // renderer.
         if(currentIndex < 0) {
            currentIndex = length - 1;
         }
      } catch (ff ex) {
         throw ex;
      }

      ClientConfig.settings.set(strings[0], Integer.valueOf(currentIndex));
   }

   static {
      // decode the string table, then build the registries
      String[] table = new String[5];
      String[] target = table;
      int slot = 0;
      String encoded = "";
      int step = -1;

      // Each pass decodes one entry, and the switch on step stores it at slot and then sets the
      // next slot and entry; steps -1, 0, 1, 2 and 3 fill slots 0 to 4 in that order.
      decode:
      while(true) {
         int current = step;
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         int pos = 0;
         boolean skipDecode = length != 1;

         while(true) {
            if(!skipDecode) {
               char ch = chars[pos];
               byte key;
               // Each character is XORed with one of five key bytes chosen by its position modulo
               // 5, so the key repeats every five characters.
               switch(pos % 5) {
               case 0:
                  key = 116;
                  break;
               case 1:
                  key = 55;
                  break;
               case 2:
                  key = 16;
                  break;
               case 3:
                  key = 74;
                  break;
               default:
                  key = 9;
               }

               chars[pos] = (char)(ch ^ key);
               ++pos;
               skipDecode = true;
            }

            if(length <= pos) {
               break;
            }

            skipDecode = false;
         }

         String value = (new String(chars)).intern();
         switch(current) {
         case 0:
            target[slot] = value;
            target = table;
            slot = 2;
            encoded = "";
            step = 1;
            break;
         case 1:
            target[slot] = value;
            target = table;
            slot = 3;
            encoded = "";
            step = 2;
            break;
         case 2:
            target[slot] = value;
            target = table;
            slot = 4;
            encoded = "";
            step = 3;
            break;
         case 3:
            target[slot] = value;
            // The fields are assigned only after the last entry is stored, so strings is complete
            // before saveFile reads strings[4].
            strings = table;
            canvases = new Canvas[]{new ElementRenderer(), new OverlayRenderer(), new ColorBarRenderer(), new ColoredPanel(), new DefaultButtonStyle(), new OutlineRenderer(), new TabRenderer()};
            huds = new HudElement[]{new ModuleListOverlay(), new ArrayListHud(), new HudOverlay(), new EntryListWidget(), new EntryListRenderer(), new CategoryMenu()};
            // The manager starts on the first canvas; loadFromFile and setSavedIndex switch it
            // later.
            manager = new PanelManager(canvases[0]);
            currentIndex = 0;
            saveFile = new File(ClientConfig.clientDir, strings[4]);
            break decode;
         default:
            target[slot] = value;
            target = table;
            slot = 1;
            encoded = "";
            step = 0;
         }
      }

   }
}

package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the category panels; a click on one shows or hides it.
 */
public class NavigatorPanel extends CategoryPanel {
   private final ToggleSlot slots = new ToggleSlot(this, 80.0F, 0.0F);

   public NavigatorPanel() {
      super("");
      this.addChild(this.slots);
   }

   public void setPanels(List panels) {
      List items = new ArrayList();
      Iterator iterator = panels.iterator();

      while (iterator.hasNext()) {
         CategoryPanel panel = (CategoryPanel)iterator.next();
         if (!HudRegistry.isSpecial(panel)) {
            items.add(panel);
         }
      }

      this.slots.setItems(items);
      this.slots.setHeight(this.slots.getContentHeight());
      this.updateSize();
   }
}

package net;

/**
 * Fills the theme panel of a ConfigScreen: a drop-down of the themes that applies the chosen one.
 */
class PopulateAction implements Runnable {
   final ConfigScreen parent;

   PopulateAction(ConfigScreen parent) {
      this.parent = parent;
   }

   static ConfigScreen getParent(PopulateAction action) {
      return action.parent;
   }

   @Override
   public void run() {
      Canvas[] presets = HudRegistry.getPresets();
      String[] names = new String[presets.length];

      for (int i = 0; i < presets.length; ++i) {
         names[i] = presets[i].getText();
      }

      LabelElement themes = new LabelElement("");
      themes.setItems(names);
      themes.setSelectedIndex(HudRegistry.getSavedIndex());
      themes.addListener(new ItemUpdater(this, themes));
      this.parent.themePanel.addChild(themes);
      this.parent.themePanel.updateSize();
   }
}

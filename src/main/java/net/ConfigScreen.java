package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.xd;

import org.lwjgl.opengl.GL11;

/**
 * Theme choice: the drop-down of themes, the categories and the module buttons of the chosen category,
 * drawn in the chosen theme.
 */
public class ConfigScreen extends xd {
   private final xd parent;
   private final PanelManager panelManager = new PanelManager(HudRegistry.getPresets()[HudRegistry.getSavedIndex()]);
   final TextSetting themePanel = new TextSetting("");
   private final TextSetting categoryPanel = new TextSetting("");
   private final TextSetting modulePanel = new TextSetting("");
   final List list = this.modulePanel.getChildren();
   private List laidOut = new ArrayList();

   public ConfigScreen(xd parent) {
      this.parent = parent;
      new PopulateAction(this).run();
      ItemListPanel categories = new ItemListPanel(this, 80.0F, 0.0F);
      categories.setItems(new ArrayList(Arrays.asList(Category.values())));
      categories.setHeight(categories.getContentHeight());
      this.categoryPanel.addChild(categories);
      this.categoryPanel.updateSize();
      this.panelManager.addComponent(this.themePanel);
      this.panelManager.addComponent(this.categoryPanel);
      this.panelManager.addComponent(this.modulePanel);
   }

   static PanelManager getScrollPane(ConfigScreen screen) {
      return screen.panelManager;
   }

   @Override
   public void c() {
      this.themePanel.setX(2.0F);
      this.themePanel.setY(2.0F);
      this.categoryPanel.setX(2.0F);
      this.categoryPanel.setY(this.themePanel.getY() + this.themePanel.getHeight() + 2.0F);
      this.modulePanel.setX(this.categoryPanel.getX() + this.categoryPanel.getWidth() + 2.0F);
      this.modulePanel.setY(this.categoryPanel.getY());
   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      this.i();
      super.a(mouseX, mouseY, partialTicks);
      // the module buttons are laid out again when the chosen category changes
      if (this.laidOut.size() != this.list.size() || !this.laidOut.containsAll(this.list)) {
         this.modulePanel.updateSize();
         this.laidOut = new ArrayList(this.list);
      }

      RenderUtil.setupOrtho();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      this.panelManager.update();
      GL11.glDisable(GL11.GL_BLEND);
      this.j.I.l();
   }

   @Override
   protected void a(char typedChar, int keyCode) throws IOException {
      super.a(typedChar, keyCode);
      this.panelManager.keyTyped(keyCode, typedChar);
   }

   @Override
   protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
      super.a(mouseX, mouseY, mouseButton);
      this.panelManager.mouseClicked(RenderUtil.getMouseX(), RenderUtil.getMouseY(), mouseButton);
   }
}

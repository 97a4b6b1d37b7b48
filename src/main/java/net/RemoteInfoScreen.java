package net;

import java.util.Iterator;

import net.minecraft.client.bd;
import net.minecraft.client.xd;
import unnamed.FadingButton;
import unnamed.PanoramaBackground;

public class RemoteInfoScreen extends Screen {
   private final xd parent;
   private PanoramaBackground scrollPanel;
   private static final String[] texts = new String[]{unscramble(""), unscramble(""), unscramble("")};

   public RemoteInfoScreen(xd parent) {
      super(texts[2]);
      this.parent = parent;
   }

   @Override
   protected void onAction(bd button) {
      switch(button.m) {
      case 0:
         GuiHelper.displayScreen(this.parent);
         break;
      default:
         break;
      }

   }

   @Override
   public void onUnload() {
      super.onUnload();
      this.scrollPanel.tick();
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.scrollPanel.render(mouseX, mouseY, partialTicks);
      super.drawScreen(mouseX, mouseY, partialTicks);
      this.scrollPanel.renderFade();
   }

   @Override
   protected void init(TextSetting textFields) {
      textFields.clear();
      WrappedTextList content = new WrappedTextList(this.width - 1, this.height - 50);
      if(ClientConfig.getPendingList() == null) {
         content.addLine(texts[1]);
      } else {
         Iterator iterator = ClientConfig.getPendingList().iterator();

         while(iterator.hasNext()) {
            String renderText = (String)iterator.next();

            Iterator lines = ClientConfig.fontRenderer.a(renderText, this.width).iterator();

            while(lines.hasNext()) {
               String line = (String)lines.next();
               content.addLine(line);
            }
         }
      }

      textFields.add(content);
      this.scrollPanel = new PanoramaBackground(this.width, this.height);
      this.scrollPanel.init();
      this.buttonList.add(new FadingButton(0, this.width / 2 - 100, this.height - 28, 200, 20, texts[0]));
   }

   // Strings are stored XOR-scrambled with a repeating five-value key.
   private static String unscramble(String text) {
      char[] chars = text.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 23;
            break;
         case 1:
            key = 56;
            break;
         case 2:
            key = 107;
            break;
         case 3:
            key = 5;
            break;
         default:
            key = 75;
            break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}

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
   protected void a(bd button) {
      switch(button.m) {
      case 0:
         this.j.a(this.parent);
         break;
      default:
         break;
      }

   }

   @Override
   public void g() {
      super.g();
      this.scrollPanel.tick();
   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      this.scrollPanel.render(mouseX, mouseY, partialTicks);
      super.a(mouseX, mouseY, partialTicks);
      this.scrollPanel.renderFade();
   }

   @Override
   protected void init(TextSetting panel) {
      panel.clearChildren();
      WrappedTextList content = new WrappedTextList(this.l_2 - 1, this.m_2 - 50);
      if(ClientConfig.getRemoteInfo() == null) {
         content.addLine(texts[1]);
      } else {
         Iterator iterator = ClientConfig.getRemoteInfo().iterator();

         while(iterator.hasNext()) {
            String renderText = (String)iterator.next();

            Iterator lines = ClientConfig.fontRenderer.wrapText(renderText, this.l_2).iterator();

            while(lines.hasNext()) {
               String line = (String)lines.next();
               content.addLine(line);
            }
         }
      }

      panel.addChild(content);
      this.scrollPanel = new PanoramaBackground(this.l_2, this.m_2);
      this.scrollPanel.init();
      this.n.add(new FadingButton(0, this.l_2 / 2 - 100, this.m_2 - 28, 200, 20, texts[0]));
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

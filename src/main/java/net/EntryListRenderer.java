package net;

import java.util.Iterator;

import net.minecraft.client.kb;
import net.minecraft.trb;

public class EntryListRenderer implements HudElement {
   int maxWidth;
   int yOffset;
   public static boolean flag;
   private static final String[] labels = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

   @Override
   public void render(kb gui, int mouseX, int mouseY) {
      gui.E.a(labels[3], 2.0F, 2.0F, 65535);
      // The background uses the size measured during the previous frame.
      RenderUtil.drawRect(1.0D, 1.0D, this.maxWidth, this.yOffset, -1354612158);
      this.yOffset = 12;
      this.maxWidth = 0;
      Iterator iterator = ModuleManager.getEnabledModules().iterator();

      while(iterator.hasNext()) {
         BindableModule m = (BindableModule)iterator.next();
         if (m.hasKey()) {
            String text = (new StringBuilder(String.valueOf(m.getKeyName()))).append(labels[5]).append(m.isEnabled() ? "" : "").append(m.getLabel()).append(labels[2]).append(m.isEnabled() ? labels[1] : labels[4]).toString();

            gui.E.a(text, 2.0F, this.yOffset, 65535);
            this.yOffset += text.length() > 20 ? 12 : 10;
            int width = gui.E.b(trb.a(text)) + 4;
            if (width > this.maxWidth) {
               this.maxWidth = width;
            }
         }
      }
   }

   @Override
   public void onKey(int key) {
   }

   @Override
   public String getName() {
      return labels[0];
   }

   // XOR-decodes an obfuscated string literal with a repeating five-character key.
   private static String decode(String value) {
      char[] chars;
      int length = (chars = value.toCharArray()).length;

      for(int i = 0; length > i; ++i) {
         char c = chars[i];
         chars[i] = (char)(c ^ ".E1ss".charAt(i % 5));
      }

      return (new String(chars)).intern();
   }
}

package net;

public class MovementModule extends BindableModule {
   public static final MovementModule INSTANCE;
   public static int count;
   private static final String[] texts;

   static {
      texts = new String[]{unscramble(""), unscramble(""), unscramble("")};
      INSTANCE = new MovementModule();
   }

   private MovementModule() {
      super(texts[1]);
      this.setDescription(texts[2]);
      this.setCategory(Category.MOVEMENT);
      this.setSuffix(texts[0]);
   }

   @Override
   protected void onEnable() {
   }

   @Override
   protected void onDisable() {
   }

   // Strings are stored XOR-scrambled with a repeating five-value key.
   private static String unscramble(String text) {
      char[] chars = text.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 68;
            break;
         case 1:
            key = 97;
            break;
         case 2:
            key = 92;
            break;
         case 3:
            key = 43;
            break;
         default:
            key = 4;
            break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}

package net;

public class ThreadedCommand implements Command {
   private static final String[] strings = new String[]{decode(""), decode(""), decode("")};

   @Override
   public String[] getAliases() {
      return new String[]{strings[0]};
   }

   @Override
   public String[] getUsages() {
      return new String[]{strings[1]};
   }

   @Override
   public String getName() {
      return strings[2];
   }

   @Override
   public void execute(String label, String[] args) {
      boolean enabled = ModuleState.enabled;

      if (args == null || args.length <= 0) {
         (new CommandThread(this, false)).start();
         return;
      }

      String option = args[0].toLowerCase();
      if (option.startsWith("")) {
         (new CommandThread(this, false)).start();
         if (!enabled) {
            return;
         }
      }

      if (option.startsWith("")) {
         (new CommandThread(this, true)).start();
         if (enabled) {
            (new CommandThread(this, false)).start();
         }
      }
   }

   // XOR-decodes an obfuscated string literal with a repeating five-character key.
   private static String decode(String value) {
      char[] chars;
      int length = (chars = value.toCharArray()).length;

      for(int i = 0; length > i; ++i) {
         char c = chars[i];
         chars[i] = (char)(c ^ "u\u0002^\u00166".charAt(i % 5));
      }

      return (new String(chars)).intern();
   }
}

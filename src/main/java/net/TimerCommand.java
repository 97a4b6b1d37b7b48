/*
 * Implements a chat command that writes the float field net.minecraft.client.kb.N().r.e. A static
 * initializer decodes a string table once, and the alias, usage and name getters return entries
 * from it. execute either resets the field to 1 or parses, clamps and stores a number, then
 * reports through ClientConfig.sendChatMessage.
 */
package net;

public class TimerCommand implements Command {
    private static final String[] STRINGS;

    // Strings are stored XOR-encoded and decoded once when the class loads
    static {
        String[] encoded = {"", "", "", "", "", "", "", "", ""};
        STRINGS = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // The key cycle repeats every five characters; for example position 7 gives 7 % 5
                // = 2, so key 42.
                switch (pos % 5) {
                    case 0:
                        key = 100;
                        break;
                    case 1:
                        key = 65;
                        break;
                    case 2:
                        key = 42;
                        break;
                    case 3:
                        key = 127;
                        break;
                    default:
                        key = 112;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            STRINGS[index] = new String(chars).intern();
        }
    }

    @Override
    public String[] getAliases() {
        // A new array is built on each call, so callers cannot alter STRINGS through it.
        return new String[]{
                STRINGS[7], STRINGS[5], STRINGS[4],
                STRINGS[6]
        };
    }

    @Override
    public String[] getUsages() {
        return new String[]{
                STRINGS[3]
        };
    }

    @Override
    public String getName() {
        return STRINGS[8];
    }

    @Override
    public void execute(String command, String[] args) {
        // args must hold at least one element, or this throws ArrayIndexOutOfBoundsException.
        if (args[0].equalsIgnoreCase(STRINGS[1])) {
            net.minecraft.client.kb.N().r.e = 1;
            ClientConfig.sendChatMessage(STRINGS[0]);
            return;
        }

        // Speed is clamped to the range 0.1 .. 5
        double val = Double.parseDouble(TextUtil.skipWords(command, 1));
        // For example 7.5 becomes 5 and 0.02 becomes 0.1.
        if (val > 5) val = 5;
        else if (val < 0.1) val = 0.1;
        net.minecraft.client.kb.N().r.e = (float) val;
        // Concatenating the double prints its Java text form, such as 5.0.
        ClientConfig.sendChatMessage(STRINGS[2] + val + "");
    }

}

/*
 * Chat command that edits ClientConfig.keyBinds, an array indexed by LWJGL key code whose entries
 * hold text. One branch of execute stores the words after the first three under the key named by
 * args[1]. Another sets that entry to null, and a third lists every bound key. Each branch reports
 * through ClientConfig.sendChatMessage.
 */
package net;

import org.lwjgl.input.Keyboard;

public class BindCommand implements Command {

    private static final String[] STRINGS;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", ""};
        STRINGS = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            STRINGS[i] = decode(encoded[i]);
        }
    }

    // XOR-decodes an obfuscated literal with a five-character rolling key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // Uses its own key values, so strings from the other classes' decode methods do not
            // apply here.
            switch (i % 5) {
                case 0:
                    key = 85;
                    break;
                case 1:
                    key = 65;
                    break;
                case 2:
                    key = 101;
                    break;
                case 3:
                    key = 5;
                    break;
                default:
                    key = 25;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String[] getAliases() {
        return new String[]{ STRINGS[4], "" };
    }

    @Override
    public String[] getUsages() {
        return new String[] { STRINGS[1], STRINGS[2], STRINGS[3] };
    }

    @Override
    public String getName() {
        return STRINGS[0];
    }

    @Override
    public void execute(String line, String[] args) {
        if (args[0].toLowerCase().startsWith("")) {
            // LWJGL key names are upper-case, hence toUpperCase. An unknown name maps to index 0,
            // and a missing args[1] throws.
            ClientConfig.keyBinds[Keyboard.getKeyIndex(args[1].toUpperCase())] = TextUtil.skipWords(line, 3);
            ClientConfig.sendChatMessage("" + TextUtil.skipWords(line, 3) + STRINGS[7] + args[1] + "");
            return;
        }
        if (args[0].toLowerCase().startsWith("") || args[0].toLowerCase().startsWith("")) {
            // Unbinding stores null, which the listing loop below treats as unbound.
            ClientConfig.keyBinds[Keyboard.getKeyIndex(args[1].toUpperCase())] = null;
            ClientConfig.sendChatMessage(args[1] + STRINGS[8]);
            return;
        }
        if (!args[0].toLowerCase().startsWith("")) {
            return;
        }
        // Walks every key code in order and prints only non-null entries, translating each index
        // back to its name with Keyboard.getKeyName.
        for (int key = 0; key < ClientConfig.keyBinds.length; ++key) {
            if (ClientConfig.keyBinds[key] != null) {
                ClientConfig.sendChatMessage("" + ClientConfig.keyBinds[key] + STRINGS[5] + Keyboard.getKeyName(key) + STRINGS[6]);
            }
        }
    }
}

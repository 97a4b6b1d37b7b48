package net;

import net.minecraft.ce;

public class ModuleListCommand implements Command {

    @Override
    public String[] getAliases() {
        return new String[]{strings[5], strings[6]};
    }

    @Override
    public void execute(final String key, final String[] values) {
        String msg = strings[3] + ModuleManager.getEnabledModules().size() + strings[4];
        for (final Object entry : ModuleManager.getEnabledModules()) {
            final BindableModule mod = (BindableModule) entry;
            msg += (mod.isEnabled() ? ce.GREEN : ce.RED) + mod.getLabel() + ce.RESET + strings[2];
        }
        ClientConfig.sendChatMessage(msg.substring(0, msg.length() - 2));
    }

    @Override
    public String[] getUsages() {
        return new String[]{strings[1]};
    }

    @Override
    public String getName() {
        return strings[0];
    }

    private static final String[] strings;

    static {
        final String[] encrypted = {"", "", "", "", "", "", ""};
        strings = new String[encrypted.length];
        for (int i = 0; i < encrypted.length; i++) {
            strings[i] = decrypt(encrypted[i]);
        }
    }

    // XOR-decodes an obfuscated string literal with a rolling five-value key
    private static String decrypt(final String s) {
        final char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 110;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 65;
                    break;
                default:
                    key = 91;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}

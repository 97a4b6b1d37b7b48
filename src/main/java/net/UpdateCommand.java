package net;

public class UpdateCommand implements Command {
    private static final String[] strings;

    static {
        strings = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode("")};
    }

    // Strings are stored XOR-encoded and decoded once at class load.
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 5) {
                case 0:
                    key = 100;
                    break;
                case 1:
                    key = 10;
                    break;
                case 2:
                    key = 81;
                    break;
                case 3:
                    key = 43;
                    break;
                default:
                    key = 46;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String[] getAliases() {
        return new String[] { UpdateCommand.strings[0], UpdateCommand.strings[1], UpdateCommand.strings[2] };
    }

    @Override
    public String[] getUsages() {
        return new String[] { UpdateCommand.strings[4] };
    }

    @Override
    public String getName() {
        return UpdateCommand.strings[3];
    }

    @Override
    public void execute(final String input, final String[] args) {
        final String variableName = TextUtil.skipWords(input, 1);
        if (variableName.contains(UpdateCommand.strings[8]) || variableName.contains(UpdateCommand.strings[7])) {
            this.runInBackground(variableName);
            if (!NameHistoryCommand.verbose) {
                return;
            }
        }
        ClientConfig.sendChatMessage(UpdateCommand.strings[6]);
        ClientConfig.sendChatMessage(UpdateCommand.strings[5]);
    }

    private void runInBackground(final String variableName) {
        new UpdateThread(this, variableName).start();
    }
}

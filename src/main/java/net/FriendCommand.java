/*
 * A chat command that adds its first argument to the friend list and saves the list. Given more
 * than one argument, it also maps that name to text taken from the full command and saves the
 * mapping. Its aliases, usage and name come from four strings decoded in the static initialiser.
 */
package net;

public class FriendCommand implements Command {
    private static final String[] strings;

    @Override
    public String[] getAliases() {
        return new String[]{strings[1], strings[0]};
    }

    @Override
    public String[] getUsages() {
        return new String[]{strings[2]};
    }

    @Override
    public void execute(String command, String[] s) {
        // At least one argument is needed, since s[0] is read first.
        ClientConfig.addFriend(s[0]);
        ClientConfig.saveFriends();
        if (s.length > 1) {
            // The mapped value is taken from the full command text through TextUtil.skipWords with
            // a count of 2, not from s[1].
            NameMappings.put(s[0], TextUtil.skipWords(command, 2));
            NameMappings.save();
        }
    }

    @Override
    public String getName() {
        return strings[3];
    }

    static {
        String[] decoded = new String[4];
        String[] encoded = {"", "", "", ""};
        // each entry is unmasked with a repeating five-value XOR key
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int position = 0;
            while (position < chars.length) {
                int key;
                // The key depends on the position within each string and restarts at 0 for every
                // entry: position 6 uses 33.
                switch (position % 5) {
                    case 0:
                        key = 32;
                        break;
                    case 1:
                        key = 33;
                        break;
                    case 2:
                        key = 26;
                        break;
                    case 3:
                        key = 110;
                        break;
                    default:
                        key = 107;
                        break;
                }
                chars[position] = (char) (chars[position] ^ key);
                position++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}

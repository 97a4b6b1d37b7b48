/*
 * A command that removes a name from NameMappings and from the friends list. execute takes
 * everything after the first word as the name. If NameMappings has an entry for it, the entry is
 * removed and saved, a chat message is built from the entry's two values, and reportFailure runs
 * for data[0]. reportFailure then runs for the typed name too, except when a mapping was found and
 * NameHistoryCommand.enabled is false.
 */
package net;

public class UnfriendCommand implements Command
{
    @Override
    public String[] getAliases()
    {
        return new String[]{strings[9], strings[8]};
    }

    @Override
    public String[] getUsages()
    {
        return new String[]{strings[0]};
    }

    @Override
    public String getName()
    {
        return strings[7];
    }

    @Override
    public void execute(String label, String[] args)
    {
        // label carries the whole command line, so skipping one word leaves the rest, spaces
        // included. For example, "cmd a b" gives "a b", and "cmd" alone gives "".
        String name = TextUtil.skipWords(label, 1);
        String[] data = NameMappings.find(name);

        if (data != null)
        {
			NameMappings.remove(name);
			NameMappings.save();

            ClientConfig.sendChatMessage(data[0]+strings[1]+data[1]+strings[2]);
            reportFailure(data[0]);
			// When enabled is true, the typed name goes through reportFailure after the mapped
			// name has.
			if (!NameHistoryCommand.enabled) {
				return;
			}
        }

        reportFailure(name);
    }

    /**
     * Filled by the static block below when the class loads, before any method can read it.
     */
    private static final String[] strings;

    private void reportFailure(String name)
    {
        // A name that is not a friend returns straight away, with no message and no save.
        boolean wasFriend = ClientConfig.isFriend(name);
		if (!wasFriend) {
			return;
		}

        ClientConfig.removeFriend(name);
        // This line is only reached when wasFriend is true, so strings[5] is the suffix used.
        ClientConfig.sendChatMessage(strings[4]+name+strings[3]+(wasFriend ? strings[5] : strings[6]));
        ClientConfig.saveFriends();
    }

    static {
        // Each of the ten entries is XORed with a key that repeats every five characters and then
        // interned.
        String[] s = new String[10];
        for (int m = 0; m < s.length; m++)
        {
            // each entry is XOR-decoded with a repeating five-value key
            char[] out = "".toCharArray();
            for (int i = 0; i < out.length; i++)
            {
                int key;
                switch (i % 5)
                {
                    case 0:
                        key = 71;
                        break;
                    case 1:
                        key = 67;
                        break;
                    case 2:
                        key = 11;
                        break;
                    case 3:
                        key = 10;
                        break;
                    default:
                        key = 122;
                        break;
                }
                out[i] = (char) (out[i] ^ key);
            }
            s[m] = new String(out).intern();
        }
        strings = s;
    }
}

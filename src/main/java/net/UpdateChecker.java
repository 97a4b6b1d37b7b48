/*
 * Command whose name, alias and usage come from the string table at indices 0, 1 and 2; running it
 * starts a ResetThread.
 */
package net;

public class UpdateChecker implements Command {
	
	private static final String[] strings = strs();

	@Override
	public String[] getAliases() {
		return new String[]{strings[1]};
	}
	
	@Override
	public String[] getUsages() {
		return new String[]{strings[2]};
	}

	@Override
	public String getName() {
		return strings[0];
	}

	@Override
	public void execute(String key, String[] arr) {
		// Key and arguments are ignored; each call starts a separate new thread, so repeated runs
		// can overlap.
		new ResetThread(this).start();
	}

	private static String[] strs() {
		return new String[]{decode(""), decode(""), decode("")};
	}

	// undoes the XOR applied to the stored string constants
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while(i < chars.length) {
			int key;
			switch(i % 5) {
				case 0:
					key = 82;
					break;
				case 1:
					key = 40;
					break;
				case 2:
					key = 64;
					break;
				case 3:
					key = 115;
					break;
				default:
					key = 15;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}
	
}

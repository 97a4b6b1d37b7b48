/*
 * A chat command that copies kb.N().Q().b to the system clipboard and reports it in chat, unless
 * kb.N().S() is true, in which case it posts a fixed message instead. Its aliases, usage, name and
 * messages come from four strings decoded once at class load.
 */
package net;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

public class CopyIpCommand implements Command {

	@Override
	public String[] getAliases() {
		return new String[] { strings[0] };
	}

	@Override
	public String[] getUsages() {
		return new String[] { strings[0] };
	}

	@Override
	public String getName() {
		return strings[3];
	}

	@Override
	public void execute(String key, String[] value) {
		if(net.minecraft.client.kb.N().S()) {
			ClientConfig.sendChatMessage(strings[2]);
			return;
		}
		String name = net.minecraft.client.kb.N().Q().b;
		// A null owner means no callback is made when another program later takes over the
		// clipboard.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(name), null);
		ClientConfig.sendChatMessage(name + strings[1]);
	}
	
	private static final String[] strings;

	static {
		// Decoding runs once in the static initialiser, so every method reads the same interned
		// strings.
		strings = new String[] { decode(""), decode(""), decode(""), decode("") };
	}

	// Reverses the XOR applied to the string literals
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			int key;
			// The key cycles through five values by position, so character 7 uses the key for
			// position 2, which is 50.
			switch(i % 5) {
				case 0:
					key = 40;
					break;
				case 1:
					key = 82;
					break;
				case 2:
					key = 50;
					break;
				case 3:
					key = 116;
					break;
				default:
					key = 82;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}

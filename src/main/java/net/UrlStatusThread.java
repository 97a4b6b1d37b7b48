/*
 * Fetches the first line from the address in strings[0] on its own thread and compares it with
 * strings[1]. It sets ClientConfig's update status to 1 when they differ and 0 when they match.
 * Any exception sets it to -1.
 */
package net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class UrlStatusThread extends Thread {

	private static final String[] strings;

	public UrlStatusThread() {
	}

	@Override
	public void run() {
		try {
			final URL url = new URL(strings[0]);
			final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(url.openStream()));
			String inputLine;

			inputLine = bufferedReader.readLine();

			// An empty response makes readLine return null, and the resulting exception sets the
			// status to -1.
			if (!inputLine.equals(strings[1])) {
				ClientConfig.setUpdateStatus(1);
			} else {
				ClientConfig.setUpdateStatus(0);
			}

			bufferedReader.close();
		} catch (final Exception ex) {
			ClientConfig.setUpdateStatus(-1);
		}
	}

	static {
		final String[] array = new String[2];
		final String[] encoded = { "", "" };

		for (int index = 0; index < encoded.length; index++) {
			array[index] = decode(encoded[index]);
		}

		strings = array;
	}

	// Reverses the XOR obfuscation applied to the string table.
	private static String decode(final String encoded) {
		final char[] chars = encoded.toCharArray();

		// Uses the same five-step repeating key scheme as the font screen, with different key
		// values.
		for (int index = 0; index < chars.length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 53;
				break;
			case 1:
				key = 68;
				break;
			case 2:
				key = 61;
				break;
			case 3:
				key = 30;
				break;
			default:
				key = 48;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}

		return new String(chars).intern();
	}

}

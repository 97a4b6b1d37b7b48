/*
 * Downloads a list with one entry per line from a fixed address on its own thread, and adds each
 * line, lowercased, to ClientConfig's ignored players. The address is built once when the class
 * loads, so callers only need to start the thread. A failed connection or read is printed, and any
 * entries read before it stay added.
 */
package net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class IgnoreListDownloader extends Thread
{
    /**
     * Assigned exactly once in the static block below, as the language requires of a static final
     * field with no initializer.
     */
    public static final String sourceUrl;

    @Override
    public void run()
    {
        BufferedReader reader = null;

        try
        {
            URL url = new URL(sourceUrl);

            reader = new BufferedReader(
                new InputStreamReader(url.openStream())
            );

            String line;

            // Each line becomes one entry, so a blank line is passed on as an empty name.
            // Lowercasing uses the default locale.
            while ((line = reader.readLine()) != null)
            {
                ClientConfig.addIgnoredPlayer(
                    line.toLowerCase()
                );
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    // The address is XOR-decoded with a repeating five-value key.
    static
    {
        char[] chars = "".toCharArray();
        int position = 0;

        while (position < chars.length)
        {
            int key;
            // The key cycles with the character's position: position 7 gives 7 % 5 = 2, which
            // selects key 19.
            switch (position % 5)
            {
                case 0:
                    key = 98;
                    break;
                case 1:
                    key = 127;
                    break;
                case 2:
                    key = 19;
                    break;
                case 3:
                    key = 121;
                    break;
                default:
                    key = 117;
                    break;
            }
            chars[position] = (char) (chars[position] ^ key);
            position++;
        }

        // intern() returns the pooled copy of the decoded address.
        sourceUrl = new String(chars).intern();
    }
}

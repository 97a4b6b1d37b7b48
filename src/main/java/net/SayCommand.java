/*
 * Command whose name, alias and usage are XOR-encoded strings, decoded once when the class loads.
 * Executing it passes the whole typed line and a count of 1 to TextUtil.skipWords, wraps the
 * result in a new zcb and hands that to kb.N().I().a. The split argument array is not used.
 */
package net;

import net.minecraft.client.kb;
import net.minecraft.zcb;

public class SayCommand implements Command
{
    private static final String[] decodedStrings;
    
    static {
        // Index 0 holds the name, 1 the alias and 2 the usage.
        decodedStrings = new String[] { decode(""), decode(""), decode("") };
    }
    
    // Strings are stored XOR-encoded with a five-value key
    private static String decode(final String encoded) {
        final char[] charArray = encoded.toCharArray();
        final int length = charArray.length;
        int n = 0;
        while (n < length) {
            final int key;
            // The key cycles every five characters, so character n uses the (n % 5)th value; XOR
            // undoes itself, so the same routine also encodes.
            switch (n % 5) {
                case 0: {
                    key = 23;
                    break;
                }
                case 1: {
                    key = 72;
                    break;
                }
                case 2: {
                    key = 5;
                    break;
                }
                case 3: {
                    key = 96;
                    break;
                }
                default: {
                    key = 92;
                    break;
                }
            }
            charArray[n] = (char)(charArray[n] ^ key);
            ++n;
        }
        // Interned so equal decoded strings share one instance.
        return new String(charArray).intern();
    }
    
    @Override
    public String[] getAliases() {
        return new String[] { SayCommand.decodedStrings[1] };
    }
    
    @Override
    public String[] getUsages() {
        return new String[] { SayCommand.decodedStrings[2] };
    }
    
    @Override
    public String getName() {
        return SayCommand.decodedStrings[0];
    }
    
    @Override
    public void execute(final String s, final String[] array) {
        final String skipWords = TextUtil.skipWords(s, 1);
        kb.N().I().a(new zcb(skipWords));
    }
}

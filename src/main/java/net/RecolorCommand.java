/*
 * Command whose name, usage and aliases are read from a four-entry string table that the static
 * initializer decodes once when the class loads. Executing it ignores its arguments and calls
 * resetColor on each module from ModuleManager.getEnabledModules that also reports itself enabled.
 */
package net;

import java.util.Iterator;

public class RecolorCommand implements Command {
    @Override
    public String[] getAliases() {
        return new String[] {strings[3], strings[2]};
    }

    @Override
    public String[] getUsages() {
        return new String[] {strings[1]};
    }

    @Override
    public String getName() {
        return strings[0];
    }

    @Override
    public void execute(String s, String[] strings) {
        // Walks the enabled-module collection and checks isEnabled again before resetting each
        // color.
        Iterator iterator = ModuleManager.getEnabledModules().iterator();

        while(iterator.hasNext()) {
            BindableModule module = (BindableModule)iterator.next();
            if (module.isEnabled()) {
                module.resetColor();
            }
        }

    }

    /**
     * Index 0 holds the name, 1 the usage and 2 and 3 the aliases; it is assigned at the end of
     * the static initializer, before any getter can run.
     */
    private static final String[] strings;

    static {
        // decodes the string table, one entry per pass of the outer loop
        String[] decoded = new String[4];
        String[] target = decoded;
        int slot = 0;
        String encoded = "";
        // Step -1 marks the first pass; each pass stores into the slot that the previous pass
        // chose, so the slots fill in the order 0, 1, 2, 3.
        int step = -1;
        outer:
        while (true) {
            int currentStep = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            // Starts in decoding mode only for a one-character string; otherwise the end check
            // below runs first.
            boolean decoding = length == 1;
            while (true) {
                if (decoding) {
                    int at = pos;
                    while (true) {
                        char c = chars[at];
                        int key;
                        // Each character is XORed with one of five key values picked by its
                        // position modulo 5, so the key repeats every five characters.
                        switch (pos % 5) {
                            case 0:
                                key = 75;
                                break;
                            case 1:
                                key = 89;
                                break;
                            case 2:
                                key = 126;
                                break;
                            case 3:
                                key = 127;
                                break;
                            default:
                                key = 1;
                                break;
                        }
                        chars[at] = (char) (c ^ key);
                        pos++;
                        // Exits after a single character whenever the array is non-empty; the end
                        // check then turns decoding back on for the next position, so one
                        // character is handled per turn.
                        if (length != 0) {
                            break;
                        }
                        at = length;
                    }
                    decoding = false;
                    continue;
                }
                // Once every character has been handled, the text is interned and stored, and
                // currentStep picks the next slot and step, or on step 2 publishes the table and
                // ends.
                if (length <= pos) {
                    String value = new String(chars).intern();
                    switch (currentStep) {
                        case 0:
                            target[slot] = value;
                            target = decoded;
                            slot = 2;
                            encoded = "";
                            step = 1;
                            continue outer;
                        case 1:
                            target[slot] = value;
                            target = decoded;
                            slot = 3;
                            encoded = "";
                            step = 2;
                            continue outer;
                        case 2:
                            target[slot] = value;
                            strings = decoded;
                            break outer;
                        default:
                            target[slot] = value;
                            target = decoded;
                            slot = 1;
                            encoded = "";
                            step = 0;
                            continue outer;
                    }
                }
                decoding = true;
            }
        }
    }
}

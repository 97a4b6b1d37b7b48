/*
 * Config entry holding a single key code. It reports the key's name, whether a key is assigned and
 * whether that key is currently held, using LWJGL's Keyboard. toggle passes a new OverlayScreen to
 * kb.N().a. A non-zero value in the static toggled field makes each constructor call flip nv.vb.
 * The label, the fallback key name and the suffix come from the strings table built once in the
 * static block.
 */
package net;

import net.minecraft.client.kb;
import net.minecraft.nv;

import org.lwjgl.input.Keyboard;

public class KeyBind implements ConfigEntry {
    private int keyCode;
    /**
     * Read once per construction. While it is non-zero, every new KeyBind flips nv.vb, so an even
     * number of constructions leaves nv.vb as it was.
     */
    public static int toggled;

    public KeyBind() {
        int flag = toggled;
        this.keyCode = -1;
        // The -1 written just before is overwritten at once, so every new binding starts at key
        // code 54.
        this.keyCode = 54;
        if (flag != 0) {
            nv.vb = !nv.vb;
        }
    }

    @Override
    public void toggle() {
        kb.N().a(new OverlayScreen());
    }

    @Override
    public void setKey(int key) {
        this.keyCode = key;
    }

    @Override
    public int getKey() {
        return this.keyCode;
    }

    @Override
    public boolean hasKey() {
        // Both -1 and 0 count as no key; any other code, including the default 54, counts as
        // assigned.
        if (this.keyCode != -1) {
            if (this.keyCode != 0) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public String getKeyName() {
        // With no key assigned, the name falls back to strings[1] instead of asking Keyboard for
        // one.
        return this.hasKey() ? Keyboard.getKeyName(this.keyCode) : strings[1];
    }

    @Override
    public String getLabel() {
        return strings[0];
    }

    @Override
    public String getSuffix() {
        return strings[2];
    }

    @Override
    public boolean isVisible() {
        // Keyboard.isKeyDown is only queried for an assigned key; an unbound entry always reports
        // false.
        return this.hasKey() ? Keyboard.isKeyDown(this.keyCode) : false;
    }

    private static final String[] strings;

    static {
        // decodes the string table, one entry per pass of the outer loop
        String[] decoded = new String[3];
        String[] target = decoded;
        int slot = 0;
        String encoded = "";
        int step = -1;
        // Fills slot 0, then 1, then 2 over three passes (step -1, 0, 1), and publishes strings
        // only after the third pass.
        outer:
        while (true) {
            int currentStep = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            boolean decoding = length == 1;
            while (true) {
                if (decoding) {
                    int at = pos;
                    while (true) {
                        char c = chars[at];
                        int key;
                        // The key cycles through 13, 100, 45, 15 and 53 by index modulo 5; index
                        // 3, for example, is XORed with 15.
                        switch (pos % 5) {
                            case 0:
                                key = 13;
                                break;
                            case 1:
                                key = 100;
                                break;
                            case 2:
                                key = 45;
                                break;
                            case 3:
                                key = 15;
                                break;
                            default:
                                key = 53;
                                break;
                        }
                        chars[at] = (char) (c ^ key);
                        pos++;
                        if (length != 0) {
                            break;
                        }
                        at = length;
                    }
                    decoding = false;
                    continue;
                }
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

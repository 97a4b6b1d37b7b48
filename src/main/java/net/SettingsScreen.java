/*
 * Subclass of bg that adds one extra button with id 1, placed using l_2 and m_2 and labelled with
 * the string built in the static block. When a button with n set and id 1 is handled, the
 * settings' k value is handed to TextEntriesModule.INSTANCE. The superclass then handles the
 * button as usual.
 */
package net;

import java.io.IOException;

import net.minecraft.client.bd;
import net.minecraft.client.bg;
import net.minecraft.uob;

public class SettingsScreen extends bg {
    private final uob settings;

    public SettingsScreen(uob settings) {
        super(settings);
        this.settings = settings;
    }

    @Override
    public void c() {
        super.c();
        // The position is derived from l_2 and m_2; for example, l_2 = 400 and m_2 = 240 place the
        // button at x 400 / 2 - 100 = 100 and y 240 / 4 + 142 = 202.
        this.n.add(new bd(1, this.l_2 / 2 - 100, this.m_2 / 4 + 142, label));
    }

    @Override
    protected void a(bd button) throws IOException {
        // This check runs before super.a, so the entries are set before the superclass sees the
        // same button.
        if (button.n && button.m == 1) {
            TextEntriesModule.INSTANCE.setEntries(this.settings.k);
        }

        super.a(button);
    }

    /**
     * Static accessor that lets other classes in the package read the screen's j field.
     */
    static net.minecraft.client.kb getMinecraft(SettingsScreen screen) {
        return screen.j;
    }

    private static final String label;

    static {
        // decodes the button label
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        boolean decoding = length == 1;
        while (true) {
            if (decoding) {
                int at = pos;
                while (true) {
                    char c = chars[at];
                    int key;
                    switch (pos % 5) {
                        case 0:
                            key = 52;
                            break;
                        case 1:
                            key = 42;
                            break;
                        case 2:
                            key = 13;
                            break;
                        case 3:
                            key = 124;
                            break;
                        default:
                            key = 35;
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
                label = new String(chars).intern();
                break;
            }
            decoding = true;
        }
    }
}

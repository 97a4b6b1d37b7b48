/*
 * Draws a heading at the top-left of the screen and, beneath it, one line per enabled, visible
 * module in that module's own colour. Both labels come from the static decode routine at class
 * load; getName returns the second, and key presses are ignored.
 */
package net;

import net.minecraft.client.kb;

public class ModuleListOverlay implements HudElement
{
    private static final String[] decodedStrings;
    
    @Override
    public void render(final kb mc, final int n, final int n2) {
        mc.E.a(ModuleListOverlay.decodedStrings[0], 2.0f, 2.0f, 16777215);
        // Rows start 12 units down, below the heading at 2, and step 10 units per drawn module, so
        // skipped modules leave no gap.
        int n3 = 12;
        for (final Object entry : ModuleManager.getEnabledModules()) {
            final BindableModule module2 = (BindableModule) entry;
            if (module2.isEnabled() && module2.isVisible()) {
                mc.E.a(module2.getRenderName(), 2.0f, (float)n3, module2.getColor().getRGB());
                n3 += 10;
            }
        }
    }
    
    @Override
    public String getName() {
        return ModuleListOverlay.decodedStrings[1];
    }
    
    @Override
    public void onKey(final int key) {
    }
    
    static {
        decodedStrings = new String[] { decode(""), decode("") };
    }
    
    // Strings are stored XOR-encoded with a five-value key
    private static String decode(final String encoded) {
        final char[] charArray = encoded.toCharArray();
        final int length = charArray.length;
        int n = 0;
        while (n < length) {
            final int key;
            // The key cycles with position: index 7 uses 7 % 5 = 2, giving 60.
            switch (n % 5) {
                case 0: {
                    key = 50;
                    break;
                }
                case 1: {
                    key = 67;
                    break;
                }
                case 2: {
                    key = 60;
                    break;
                }
                case 3: {
                    key = 76;
                    break;
                }
                default: {
                    key = 115;
                    break;
                }
            }
            charArray[n] = (char)(charArray[n] ^ key);
            ++n;
        }
        // Interning makes equal decoded strings share one instance.
        return new String(charArray).intern();
    }
}

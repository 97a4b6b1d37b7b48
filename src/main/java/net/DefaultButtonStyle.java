/*
 * A GuiElementRenderer style that draws boxes through RenderUtil as a dark 0.5-wide border around
 * a two-colour gradient fill. drawBox and drawOutlineBox both go through drawFrame, so they look
 * the same. A selected item takes the ClientConfig accent colour unless GuiElementRenderer.verbose
 * is set, and a hovered item gets a translucent overlay. All three colour getters return the same
 * white value.
 */
package net;

public class DefaultButtonStyle extends GuiElementRenderer {
    private static final String text;

    @Override
    public String getText() {
        return DefaultButtonStyle.text;
    }

    private void drawFrame(final float x, final float y, final float width, final float height, final boolean selected, final boolean hovered, final boolean active, final boolean mirror) {
        // These are packed ARGB ints; they are negative because the alpha byte is 0xFF, which
        // makes them opaque.
        int color = -11776948;
        int colorExtra = -13290187;
        if (selected) {
            color = ClientConfig.getAccentColor().getRGB();
            // The second gradient stop is the accent passed through Color.darker, so the fill
            // shades from the accent toward a darker tone.
            colorExtra = ClientConfig.getAccentColor().darker().getRGB();

            // With verbose set, selected items fall back to the default pair, so selection no
            // longer changes the fill.
            if (GuiElementRenderer.verbose) {
                color = -11776948;
                colorExtra = -13290187;
            }
        }

        // The border is drawn first; the gradient then starts 0.5 inside it so the thin edge stays
        // visible.
        RenderUtil.drawBorderedRect(x, y, width, height, 0.5f, 0, -13421773);
        RenderUtil.drawGradient(x + 0.5F, y + 0.5F, width - 0.5F, height - 0.5F, color, colorExtra);
        if (hovered) {
            // 520093696 is 0x1F000000, black at low alpha, so hover slightly darkens the fill
            // without hiding it.
            RenderUtil.drawRect(x + 0.5F, y + 0.5F, width - 0.5F, height - 0.5F, 520093696);
        }
    }

    @Override
    protected void drawBox(final float x, final float y, final float width, final float height, final boolean selected, final boolean hovered, final boolean active) {
        this.drawFrame(x, y, width, height, selected, hovered, active, true);
    }

    @Override
    protected void drawRect(final float x, final float y, final float width, final float height, final float rounding, final float thickness) {
        // Plain rectangles get a fixed dark gradient and a lighter 0.5-wide frame, whatever the
        // selection or hover state.
        RenderUtil.drawGradient(x, y, width, height, -13619152, -14540254);
        RenderUtil.drawFrame(x, y, width, height, 0.5F, -11184811);
    }

    @Override
    protected int getColor(final StringSetting button) {
        // 16777215 is 0xFFFFFF with a zero alpha byte: white RGB for any setting passed in.
        return 16777215;
    }

    @Override
    protected int getHighlightColor() {
        return 16777215;
    }

    @Override
    protected int getTextColor() {
        return 16777215;
    }

    @Override
    protected void drawOutlineBox(final float x, final float y, final float width, final float height, final boolean selected, final boolean hovered, final boolean active) {
        this.drawFrame(x, y, width, height, selected, hovered, active, true);
    }

    // Decodes an XOR-obfuscated string.
    private static String decode(final String s) {
        // Each char is XORed with a key picked by its index modulo 5, repeating every five chars;
        // the result is interned.
        final char[] chars = s.toCharArray();
        int i = 0;
        while (i < chars.length) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 95;
                    break;
                case 1:
                    key = 118;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 13;
                    break;
                default:
                    key = 121;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        }
        return new String(chars).intern();
    }

    static {
        text = decode("");
    }
}

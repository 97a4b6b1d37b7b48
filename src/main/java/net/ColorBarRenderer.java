/*
 * Renderer for GUI elements that draws boxes, outlines and headered panels through RenderUtil,
 * with text fixed to TEXT. Colors come from ClientConfig.getAccentColor, fetched again on every
 * call through getThemeColor, so a changed accent shows on the next draw.
 */
package net;

import java.awt.Color;

class ColorBarRenderer extends GuiElementRenderer {

    private static final String TEXT = decode("");

    // XOR-decodes an obfuscated literal with a five-character rolling key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 11;
                    break;
                case 1:
                    key = 62;
                    break;
                case 2:
                    key = 127;
                    break;
                case 3:
                    key = 13;
                    break;
                default:
                    key = 106;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String getText() {
        return TEXT;
    }

    @Override
    protected int getColor(StringSetting button) {
        return 0xFFFFFF;
    }

    @Override
    protected int getHighlightColor() {
        return 0xFFFFFF;
    }

    @Override
    protected int getTextColor() {
        return RenderUtil.toArgb(this.getThemeColor());
    }

    @Override
    protected void drawBox(float x1, float y1, float x2, float y2, boolean selected, boolean hovered, boolean active) {
        // Unselected boxes use a dark gray of 0.2 in each channel at full alpha. Selected ones use
        // the accent, and either is passed through RenderUtil.shade with the hover and active
        // flags.
        Color baseColor = new Color(0.2f, 0.2f, 0.2f, 1.0f);
        if (selected) {
            baseColor = this.getThemeColor();
        }
        RenderUtil.setColor(RenderUtil.shade(baseColor, hovered, active));
        RenderUtil.drawRect((double) x1, (double) y1, (double) x2, (double) y2);
    }

    @Override
    protected void drawOutlineBox(float x1, float y1, float x2, float y2, boolean enabled, boolean first, boolean hoverd) {
        // All three flags are ignored, so every outline uses the same fixed color.
        RenderUtil.drawRect(x1, y1, x2, y2, -587202560);
    }

    @Override
    protected void drawRect(float startX, float startY, float endX, float endY, float headerHeight, float borderWidth) {
        int color = RenderUtil.toArgb(this.getThemeColor());
        // A solid accent band of headerHeight sits on top, and the bordered body starts right
        // below it, so the two never overlap.
        RenderUtil.drawRect(startX, startY, endX, startY + headerHeight, color);
        RenderUtil.drawBorderedRect(startX, startY + headerHeight, endX, endY, borderWidth, -16777216, color);
    }

    private Color getThemeColor() {
        // The three-argument Color constructor sets alpha to 255, dropping any transparency in the
        // accent color.
        return new Color(ClientConfig.getAccentColor().getRed(), ClientConfig.getAccentColor().getGreen(), ClientConfig.getAccentColor().getBlue());
    }
}

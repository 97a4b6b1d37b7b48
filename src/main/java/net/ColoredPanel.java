/*
 * Panel renderer that fills its boxes, outlines and backgrounds from three ColorTransition
 * instances, each built with 2000 and set to alpha 0.6. beginFrame advances all three by 0.01 per
 * call, so the draw calls made after it read their current red, green, blue and alpha. drawBox
 * layers a brightened, shaded colour over a thin frame, and drawOutlineBox fills with the hover
 * colour alone. drawRect draws a frame of the given border width under the normal colour. The
 * three colour getters all return 16777215 (0xFFFFFF), and getText returns the label built by the
 * static block.
 */
package net;

import java.awt.Color;

public class ColoredPanel extends GuiElementRenderer {
    /**
     * Each transition is read by every draw in a frame: normalColor backs drawRect, hoverColor
     * backs drawOutlineBox and activeColor backs drawBox.
     */
    private ColorTransition normalColor = new ColorTransition(2000);
    private ColorTransition hoverColor = new ColorTransition(2000);
    private ColorTransition activeColor = new ColorTransition(2000);

    public ColoredPanel() {
        this.normalColor.setAlpha(0.6F);
        this.hoverColor.setAlpha(0.6F);
        this.activeColor.setAlpha(0.6F);
    }

    @Override
    public void beginFrame(int x, int y) {
        // Must run before drawing, so that the colours read in the draw methods reflect this
        // frame's step of 0.01.
        this.normalColor.render(true, 0.01F);
        this.hoverColor.render(true, 0.01F);
        this.activeColor.render(true, 0.01F);
    }

    @Override
    public void drawElement(float offsetX, float offsetY, GuiElement element) {
        super.drawElement(offsetX, offsetY, element);
    }

    @Override
    public String getText() {
        return label;
    }

    @Override
    protected int getColor(StringSetting button) {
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
    protected void drawBox(float left, float top, float right, float bottom, boolean selected, boolean hovered, boolean active) {
        // The 0.5-wide frame is drawn first, so the filled rectangle over the same bounds is
        // painted after it.
        RenderUtil.drawFrame(left, top, right, bottom, 0.5F, -16777216);
        Color color = new Color(this.activeColor.getRed(), this.activeColor.getGreen(), this.activeColor.getBlue(), this.activeColor.getAlpha());
        // A selected box uses Color.brighter on the active colour before RenderUtil.shade applies
        // the hover and active shading.
        if (selected) {
            color = color.brighter();
        }

        RenderUtil.setColor(RenderUtil.shade(color, hovered, active));
        RenderUtil.drawRect(left, top, right, bottom);
    }

    @Override
    protected void drawOutlineBox(float left, float top, float right, float bottom, boolean selected, boolean hovered, boolean active) {
        RenderUtil.setColorRgba(this.hoverColor.getRed(), this.hoverColor.getGreen(), this.hoverColor.getBlue(), this.hoverColor.getAlpha());
        RenderUtil.drawRect(left, top, right, bottom);
    }

    @Override
    protected void drawRect(float left, float top, float right, float bottom, float headerHeight, float borderWidth) {
        RenderUtil.drawFrame(left, top, right, bottom, borderWidth, -16777216);
        RenderUtil.setColorRgba(this.normalColor.getRed(), this.normalColor.getGreen(), this.normalColor.getBlue(), this.normalColor.getAlpha());
        RenderUtil.drawRect(left, top, right, bottom);
    }

    private static final String label;

    static {
        // decodes the label text
        char[] chars = "".toCharArray();
        // Same per-char XOR pass as the other label blocks, with keys 82, 78, 99, 105 and 87
        // chosen by index modulo 5; index 6 gives 6 % 5 = 1, so key 78 is used.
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
                            key = 82;
                            break;
                        case 1:
                            key = 78;
                            break;
                        case 2:
                            key = 99;
                            break;
                        case 3:
                            key = 105;
                            break;
                        default:
                            key = 87;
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

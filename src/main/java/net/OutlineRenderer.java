package net;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class OutlineRenderer extends GuiElementRenderer
{
    private final Color fillColor = new Color(70, 70, 70, 151);
    private final Color borderColor = new Color(93, 93, 93, 151);
    private final Color highlightColor = new Color(0.4f, 0.4f, 0.4f, 0.75f);

    @Override
    protected int getColor(final StringSetting setting) {
        return setting.isSelected() ? 65280 : 16711680;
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
    protected void drawOutlineBox(final float x, final float y, final float x2, final float y2, final boolean highlighted, final boolean shadeUpper, final boolean shadeLower) {
        final Color stateColor = RenderUtil.shade(highlighted ? this.highlightColor : this.fillColor, shadeUpper, shadeLower);
        RenderUtil.drawRect(x, y, x2, y2, stateColor.getRGB());
        RenderUtil.beginOverlay();
        RenderUtil.setColor(highlighted ? stateColor.getRGB() : this.borderColor.getRGB());
        GL11.glLineWidth(1.0f);
        GL11.glBegin(1);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x2, y);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x2, y);
        GL11.glVertex2d(x, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        RenderUtil.endOverlay();
    }

    @Override
    protected void drawRect(final float left, final float top, final float right, final float bottom, final float headerHeight, final float borderWidth) {
        RenderUtil.drawBorderedRect(left, top, right, bottom, borderWidth, this.fillColor.getRGB(), this.borderColor.getRGB());
    }

    @Override
    protected void drawBox(final float x, final float y, final float x2, final float y2, final boolean highlighted, final boolean shadeUpper, final boolean shadeLower) {
        final Color stateColor = RenderUtil.shade(highlighted ? this.highlightColor : this.fillColor, shadeUpper, shadeLower);
        RenderUtil.drawRect(x, y, x2, y2, stateColor.getRGB());
        RenderUtil.beginOverlay();
        RenderUtil.setColor(highlighted ? stateColor.getRGB() : this.borderColor.getRGB());
        GL11.glLineWidth(1.0f);
        GL11.glBegin(1);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x2, y);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x2, y);
        GL11.glVertex2d(x, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        RenderUtil.endOverlay();
    }

    @Override
    public String getText() {
        return OutlineRenderer.name;
    }

    private static final String name;

    static {
        name = decrypt("");
    }

    // XOR-decodes an obfuscated string literal with a rolling five-value key
    private static String decrypt(final String s) {
        final char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 88;
                    break;
                case 1:
                    key = 67;
                    break;
                case 2:
                    key = 43;
                    break;
                case 3:
                    key = 56;
                    break;
                default:
                    key = 70;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}

/*
 * A Setting holding one flag that starts false. onDrag flips it when the pointer is over the
 * control, render draws a square entry plus the name, and load and save keep it as an XML
 * attribute.
 */
package net;

import org.w3c.dom.Element;

public class BooleanSetting extends Setting {
    private boolean enabled;

    public BooleanSetting(String name, String description) {
        super(name, description);
        this.enabled = false;
    }

    @Override
    public boolean mousePressed(int x, int y, int button) {
        // Changes nothing and only reports whether the press landed on the control.
        return this.isMouseOver(x, y);
    }

    @Override
    public void onDrag(int x, int y, int button) {
        if (!this.isMouseOver(x, y)) {
            return;
        }
        this.setEnabled(!this.enabled);
    }

    @Override
    public void render(Canvas canvas, int index, float[] pos, boolean hovered, boolean pressed) {
        // The square's side is the row height minus 1, and the label starts 2 units to its right.
        float dim = pos[3] - 1.0f;
        canvas.drawEntry(0.0f, 0.0f, index, new float[]{pos[0], pos[1], dim, dim}, this.enabled, hovered, pressed);
        ClientConfig.drawString(this.name, pos[0] + dim + 2.0f, pos[1] + 2.0f, 0xFFFFFF);
    }

    @Override
    public void load(Element element) {
        // The attribute name swaps spaces for underscores exactly as save does, so values
        // round-trip. parseBoolean yields true only for "true", ignoring case, so any other value
        // loads as false.
        this.enabled = Boolean.parseBoolean(element.getAttribute(this.name.replaceAll(" ", "_")));
    }

    @Override
    public void save(Element element) {
        element.setAttribute(this.name.replaceAll(" ", "_"), Boolean.toString(this.enabled));
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }
}

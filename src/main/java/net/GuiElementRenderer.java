/*
 * Draws GUI elements and panels by their runtime type, leaving the box, outline, rectangle and
 * colour choices to subclasses through abstract hooks. drawElement tests the element against a
 * sequence of types. Each matching branch computes screen corners by adding the given offsets to
 * the element's position and draws its box and text through ClientConfig. Branches for containers
 * pass this renderer to drawChildren, so nested elements come back through the same dispatch.
 * After a branch draws, the method returns unless the static verbose flag is set, in which case
 * the later type checks still run. Three strings come from a table decoded once at class load.
 */
package net;

import java.awt.Color;
import java.text.DecimalFormat;

public abstract class GuiElementRenderer implements Canvas {
    /**
     * Formats CountElement values. It is built from the decoded pattern in the constructor and is
     * reachable by subclasses.
     */
    protected DecimalFormat format;
    /**
     * When true, drawElement and drawPanel keep testing later types after a branch has drawn,
     * instead of returning.
     */
    public static boolean verbose = false;
    /**
     * Holds three decoded entries: index 0 is returned by getLabel, 1 is the DecimalFormat
     * pattern, and 2 sits between a label's name and its value.
     */
    private static final String[] strings;
    
    // The string table is kept XOR-encoded and decoded once when the class loads.
    static {
        final String[] decoded = new String[3];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        strings = decoded;
    }
    
    /**
     * Each char is XORed with one of five key values picked by its index modulo 5, so index 0 uses
     * 1 and index 6 uses 85. Applying it twice returns the input, and the result is interned.
     */
    private static String decode(final String encoded) {
        final char[] charData = encoded.toCharArray();
        for (int charIndex = 0; charIndex < charData.length; charIndex++) {
            final int keyChar;
            switch (charIndex % 5) {
                case 0: {
                    keyChar = 1;
                    break;
                }
                case 1: {
                    keyChar = 85;
                    break;
                }
                case 2: {
                    keyChar = 12;
                    break;
                }
                case 3: {
                    keyChar = 104;
                    break;
                }
                default: {
                    keyChar = 74;
                    break;
                }
            }
            charData[charIndex] = (char)(charData[charIndex] ^ keyChar);
        }
        return new String(charData).intern();
    }
    
    public GuiElementRenderer() {
        super();
        // DecimalFormat throws IllegalArgumentException on a malformed pattern, so construction
        // fails if the decoded pattern is invalid.
        this.format = new DecimalFormat(GuiElementRenderer.strings[1]);
    }
    
    @Override
    public void drawElement(final float offsetX, final float offsetY, final GuiElement element2) {
        // The static flag is copied once, so a change to it during this call cannot alter which
        // branches fall through.
        final boolean verbose = GuiElementRenderer.verbose;
        if (element2 instanceof ButtonElement) {
            final ButtonElement buttonElement = (ButtonElement)element2;
            // Each corner is the element position plus the offset, and right and bottom also add
            // width and height. For example, x 10, width 80 and offset 5 give left 15 and right
            // 95.
            final float left = buttonElement.getX() + offsetX;
            final float top = buttonElement.getY() + offsetY;
            final float right = buttonElement.getX() + buttonElement.getWidth() + offsetX;
            final float bottom = buttonElement.getY() + buttonElement.getHeight() + offsetY;
            final boolean selected = buttonElement.isSelected();
            // Here hovered means enabled and not expanded.
            final boolean hovered = buttonElement.isEnabled() && !buttonElement.isExpanded();
            this.drawBox(left, top, right, bottom, selected, hovered, buttonElement.isVisible());
            // Centres the text by taking half the width minus half the text width, and does the
            // same vertically with a 1 px nudge down.
            ClientConfig.drawString(buttonElement.getText(), buttonElement.getX() + buttonElement.getWidth() / 2.0f - ClientConfig.getTextWidth(buttonElement.getText()) / 2 + offsetX, buttonElement.getY() + buttonElement.getHeight() / 2.0f - ClientConfig.getTextHeight(buttonElement.getText()) / 2 + offsetY + 1.0f, this.getColor(buttonElement));
            if (buttonElement.isExpandable()) {
                final String label = this.getLabel();
                // The label sits 7 px in from the right edge (width minus 8 plus 1) and 1 px lower
                // than the button text.
                final double labelX = buttonElement.getX() + buttonElement.getWidth() - 8.0f + 1.0f + offsetX;
                final double labelY = buttonElement.getY() + buttonElement.getHeight() / 2.0f - ClientConfig.getTextHeight(buttonElement.getText()) / 2 + offsetY + 2.0f;
                final int labelColor;
                // 16777215 is 0xFFFFFF and 1090519039 is 0x40FFFFFF: the same low 24 bits with
                // 0x40 in the top byte. The first is used only when the button is enabled and
                // under the mouse.
                if (buttonElement.isEnabled() && buttonElement.isMouseOver(RenderUtil.getMouseX(), RenderUtil.getMouseY())) {
                    labelColor = 16777215;
                }
                else {
                    labelColor = 1090519039;
                }
                ClientConfig.drawString(label, labelX, labelY, labelColor);
            }
            // Everything below is drawn only while the button is expanded.
            if (!buttonElement.isExpanded()) {
                return;
            }
            // The outline runs from 1 px below the button down to expandedHeight plus 3 px below
            // its bottom edge, framing the children.
            this.drawOutlineBox(buttonElement.getX() + offsetX, buttonElement.getY() + offsetY + buttonElement.getHeight() + 1.0f, buttonElement.getX() + buttonElement.getWidth() + offsetX, buttonElement.getY() + offsetY + buttonElement.getHeight() + buttonElement.getExpandedHeight() + 3.0f, false, false, false);
            // Children draw themselves back through this renderer, so nested elements reuse the
            // same type dispatch.
            buttonElement.drawChildren(this, offsetX, offsetY, buttonElement.isEnabled(), buttonElement.isVisible());
            if (!buttonElement.hasScrollbar()) {
                return;
            }
            // Bounds are x, y, width and height, and they are used as given with no offset added.
            final float[] scrollbar = buttonElement.getScrollbarBounds();
            final Color accentColor = ClientConfig.getAccentColor();
            final boolean shadeHovered = buttonElement.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), scrollbar);
            // Sets the current draw colour to the accent colour, shaded by whether the mouse is
            // over the bar, before the bar box is drawn.
            RenderUtil.setColor(RenderUtil.shade(accentColor, shadeHovered, false));
            final float barLeft = scrollbar[0];
            final float barTop = scrollbar[1];
            final float barRight = scrollbar[0] + scrollbar[2];
            final float barBottom = scrollbar[1] + scrollbar[3];
            final boolean barHovered = buttonElement.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), scrollbar);
            this.drawBox(barLeft, barTop, barRight, barBottom, true, barHovered, false);
            // Returns unless verbose is set; if it is, the later type checks also run for this
            // element.
            if (!verbose) {
                return;
            }
        }
        if (element2 instanceof StringSetting) {
            final StringSetting stringSetting = (StringSetting)element2;
            // The box gets enabled as its hovered argument and visible as its active argument.
            this.drawBox(stringSetting.getX() + offsetX, stringSetting.getY() + offsetY, stringSetting.getX() + stringSetting.getWidth() + offsetX, stringSetting.getY() + stringSetting.getHeight() + offsetY, stringSetting.isSelected(), stringSetting.isEnabled(), stringSetting.isVisible());
            // The text is centred as for buttons but nudged 2 px down.
            ClientConfig.drawString(stringSetting.getText(), stringSetting.getX() + stringSetting.getWidth() / 2.0f - ClientConfig.getTextWidth(stringSetting.getText()) / 2 + offsetX, stringSetting.getY() + stringSetting.getHeight() / 2.0f - ClientConfig.getTextHeight(stringSetting.getText()) / 2 + offsetY + 2.0f, this.getColor(stringSetting));
            if (!verbose) {
                return;
            }
        }
        if (element2 instanceof CountElement) {
            final CountElement countElement = (CountElement)element2;
            // The background box is always drawn unselected, unhovered and inactive.
            this.drawBox(countElement.getX() + offsetX, countElement.getY() + offsetY, countElement.getX() + countElement.getWidth() + offsetX, countElement.getY() + countElement.getHeight() + offsetY, false, false, false);
            ClientConfig.drawString(countElement.getTitle(), countElement.getX() + 2.0f + offsetX, countElement.getY() + countElement.getHeight() / 2.0f - ClientConfig.getTextHeight(countElement.getTitle()) / 2 + offsetY + 2.0f, 16777215);
            // The value text is right-aligned 2 px from the right edge, while the title above is
            // left-aligned 2 px in.
            final String text = this.format.format(countElement.getValue()) + countElement.getSuffix();
            ClientConfig.drawString(text, countElement.getX() + countElement.getWidth() - ClientConfig.getTextWidth(text) - 2.0f + offsetX, countElement.getY() + countElement.getHeight() / 2.0f - ClientConfig.getTextHeight(text) / 2 + offsetY + 2.0f, 16777215);
            // Unlike scrollbar bounds, slider bounds get the offset added.
            final float[] slider = countElement.getSliderBounds();
            this.drawBox(slider[0] + offsetX, slider[1] + offsetY, slider[0] + slider[2] + offsetX, slider[1] + slider[3] + offsetY, true, countElement.isEnabled(), false);
            if (!verbose) {
                return;
            }
        }
        if (element2 instanceof ProgressElement) {
            final ProgressElement progressElement = (ProgressElement)element2;
            // Track bounds are used without offset. The track is drawn only when the element has a
            // scrollbar and is expanded, and its active flag follows dragging.
            final float[] track = progressElement.getScrollbarBounds();
            if (progressElement.isExpandable()) {
                this.drawOutlineBox(progressElement.getX() + offsetX, progressElement.getY() + offsetY, progressElement.getX() + progressElement.getWidth() + offsetX, progressElement.getY() + progressElement.getHeight() + offsetY, false, false, false);
            }
            if (progressElement.hasScrollbar() && progressElement.isExpanded()) {
                this.drawBox(track[0], track[1], track[0] + track[2], track[1] + track[3], true, progressElement.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), track), progressElement.isDragging());
            }
            // Children are drawn whether or not the element is expanded.
            progressElement.drawChildren(this, offsetX, offsetY, progressElement.isEnabled(), progressElement.isVisible());
            if (!verbose) {
                return;
            }
        }
        if (element2 instanceof LabelElement) {
            final LabelElement labelElement = (LabelElement)element2;
            final float left = labelElement.getX() + offsetX;
            final float top = labelElement.getY() + offsetY;
            final float right = labelElement.getX() + labelElement.getWidth() + offsetX;
            final float bottom = labelElement.getY() + labelElement.getHeight() + offsetY;
            // An open label always draws hovered and never active, while a closed one uses its
            // enabled and visible states.
            final boolean hovered = labelElement.isOpen() || labelElement.isEnabled();
            final boolean active = !labelElement.isOpen() && labelElement.isVisible();
            this.drawBox(left, top, right, bottom, false, hovered, active);
            // Vertical centring uses the height of the name alone, not of the full description
            // string.
            ClientConfig.drawStringWithShadow(describeElement(labelElement), labelElement.getX() + offsetX + 2.0f, labelElement.getY() + offsetY + labelElement.getHeight() / 2.0f - ClientConfig.getTextHeight(labelElement.getName()) / 2 + 2.0f, Color.WHITE.getRGB());
            if (!labelElement.isOpen()) {
                return;
            }
            // The dropdown outline mirrors the expanded button frame and is sized by
            // getDropdownHeight.
            this.drawOutlineBox(labelElement.getX() + offsetX, labelElement.getY() + offsetY + labelElement.getHeight() + 1.0f, labelElement.getX() + labelElement.getWidth() + offsetX, labelElement.getY() + offsetY + labelElement.getHeight() + labelElement.getDropdownHeight() + 3.0f, false, false, false);
            labelElement.drawChildren(this, offsetX, offsetY, labelElement.isEnabled(), labelElement.isVisible());
            if (!labelElement.isScrollable()) {
                return;
            }
            final float[] t = labelElement.getScrollBounds();
            this.drawBox(t[0], t[1], t[0] + t[2], t[1] + t[3], true, labelElement.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), t), false);
            if (!verbose) {
                return;
            }
        }
        if (element2 instanceof TextElement) {
            final TextElement textElement = (TextElement)element2;
            // formatValue receives the element width, and its result is put before the text.
            final String string = String.valueOf(textElement.formatValue(textElement.getWidth())) + textElement.getText();
            this.drawBox(textElement.getX() + offsetX, textElement.getY() + offsetY, textElement.getX() + textElement.getWidth() + offsetX, textElement.getY() + textElement.getHeight() + offsetY, false, textElement.isEnabled(), textElement.isVisible());
            ClientConfig.drawString(string, textElement.getX() + offsetX + 2.0f, textElement.getY() + textElement.getHeight() / 2.0f - ClientConfig.getTextHeight(string) / 2 + offsetY + 2.0f, 16777215);
            if (!verbose) {
                return;
            }
        }
        if (element2 instanceof LabelWidget) {
            final LabelWidget labelWidget = (LabelWidget)element2;
            // Labels draw only their text, 2 px in from the corner, in their own colour.
            ClientConfig.drawString(labelWidget.getText(), labelWidget.getX() + offsetX + 2.0f, labelWidget.getY() + offsetY + 2.0f, labelWidget.getColor().getRGB());
            if (!verbose) {
                return;
            }
        }
        // Containers draw nothing of their own; only their children are drawn.
        if (element2 instanceof ContainerWidget) {
            final ContainerWidget containerWidget = (ContainerWidget)element2;
            containerWidget.drawChildren(this, offsetX, offsetY, containerWidget.isEnabled(), containerWidget.isVisible());
        }
    }
    
    @Override
    public void drawPanel(final GuiContainer component) {
        // Panels use the same verbose fall-through as drawElement, but read the static flag
        // directly.
        if (component instanceof CategoryPanel) {
            final CategoryPanel panel = (CategoryPanel)component;
            // The rectangle height is the panel height plus getLength. getLength is also passed as
            // the header height, with 2 as the border width.
            this.drawRect(panel.getX(), panel.getY(), panel.getX() + panel.getWidth(), panel.getY() + panel.getHeight() + panel.getLength(), panel.getLength(), 2.0f);
            // The title is bold and centred in the header band: y plus 2, plus half the length,
            // minus half the text height.
            ClientConfig.drawStringWithShadow(net.minecraft.ce.BOLD + panel.getName(), panel.getX() + 2.0f, panel.getY() + 2.0f + panel.getLength() / 2 - ClientConfig.getTextHeight(net.minecraft.ce.BOLD + panel.getName()) / 2, this.getHighlightColor());
            if (!GuiElementRenderer.verbose) {
                return;
            }
        }
        if (component instanceof TextSetting) {
            final TextSetting textSetting = (TextSetting)component;
            // Text settings get a rectangle with zero header height and their title placed 2 px
            // in.
            this.drawRect(textSetting.getX(), textSetting.getY(), textSetting.getX() + textSetting.getWidth(), textSetting.getY() + textSetting.getHeight(), 0.0f, 2.0f);
            ClientConfig.drawStringWithShadow(net.minecraft.ce.BOLD + textSetting.getName(), textSetting.getX() + 2.0f, textSetting.getY() + 2.0f, this.getHighlightColor());
        }
    }
    
    @Override
    public void beginFrame(final int x, final int y) {
    }
    
    @Override
    public void endFrame(final int width, final int height) {
    }
    
    /**
     * Converts an x, y, width, height array to corners; for example, {10, 20, 30, 5} draws from
     * (10, 20) to (40, 25).
     */
    @Override
    public void drawEntry(final float x, final float y, final int index, final float[] bounds, final boolean selected, final boolean hovered, final boolean active) {
        this.drawBox(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3], selected, hovered, active);
    }
    
    /**
     * Returns the first decoded entry; being protected and not final, it can be overridden.
     */
    protected String getLabel() {
        return GuiElementRenderer.strings[0];
    }
    
    @Override
    public void drawTooltip(final String s) {
        final float mouseX = RenderUtil.getMouseX();
        // The box starts 8 px above the mouse, is 12 px tall and is the text width plus 4 wide,
        // with the text inset 2 px.
        final float mouseY = RenderUtil.getMouseY() - 8;
        this.drawBox(mouseX, mouseY, mouseX + ClientConfig.getTextWidth(s) + 4.0f, mouseY + 12.0f, false, false, false);
        ClientConfig.drawStringWithShadow(s, mouseX + 2.0f, mouseY + 2.0f, this.getTextColor());
    }
    
    /**
     * Joins the name, the decoded separator and the value, then adds a closing parenthesis.
     */
    protected String describeElement(final LabelElement labelElement) {
        return labelElement.getName() + GuiElementRenderer.strings[2] + labelElement.getValue() + ")";
    }
    
    /**
     * Supplies the text colour for a setting; drawElement also passes ButtonElement instances
     * here.
     */
    protected abstract int getColor(final StringSetting setting);
    
    /**
     * Fills a box between two corners, and subclasses decide how the three state flags look.
     */
    protected abstract void drawBox(final float left, final float top, final float right, final float bottom, final boolean selected, final boolean hovered, final boolean active);
    
    /**
     * Supplies the colour for tooltip text.
     */
    protected abstract int getTextColor();
    
    /**
     * Draws a panel background; headerHeight is the panel length for category panels and 0 for
     * text settings.
     */
    protected abstract void drawRect(final float left, final float top, final float right, final float bottom, final float headerHeight, final float borderWidth);
    
    /**
     * Draws the frame around expanded content; drawElement always passes false for all three
     * flags.
     */
    protected abstract void drawOutlineBox(final float left, final float top, final float right, final float bottom, final boolean selected, final boolean hovered, final boolean active);
    
    /**
     * Supplies the colour for panel titles.
     */
    protected abstract int getHighlightColor();
}

/*
 * Draws GUI widgets for the Canvas interface by calling the static helpers in RenderUtil and
 * ClientConfig. drawElement picks a branch by the element's runtime type. Each branch fills a
 * background with one of the translucent colors, passed through RenderUtil.shade with two flags,
 * and then draws centered or aligned text. Container-like elements pass this renderer back through
 * drawChildren, so their children return to the same method. drawPanel works the same way for
 * panels. drawTooltip and drawEntry each draw one box. The ControlFlags.active value, read once
 * per call, decides whether a matched branch ends the call or lets later type checks run as well.
 */
package net;

import java.awt.Color;
import java.text.DecimalFormat;

public class OverlayRenderer implements Canvas
{
    /**
     * The shade colors are fixed once in the constructor. highlightColor marks selected or
     * expanded parts and dimColor marks the rest. shadowColor backs the area under an expanded
     * button or open dropdown.
     */
    private final Color highlightColor;
    private final Color dimColor;
    private final Color shadowColor;
    private final Color borderColor;
    /**
     * Formats CountElement values before their suffix is appended. It is protected, so a subclass
     * can swap the pattern.
     */
    protected DecimalFormat numberFormat;
    /**
     * Filled by the static initializer and read by index. Index 0 is returned by getText, 1 is
     * drawn on a button's expand box, 2 joins a label's name to its value, and 3 is the number
     * pattern.
     */
    private static final String[] strings;
    
    public OverlayRenderer() {
        this.highlightColor = new Color(0.5f, 0.5f, 0.5f, 0.25f);
        this.dimColor = new Color(0.3f, 0.3f, 0.3f, 0.25f);
        this.shadowColor = new Color(0.0f, 0.0f, 0.0f, 0.35f);
        this.borderColor = new Color(0.0f, 0.0f, 0.0f, 0.75f);
        // Class initialization has already filled strings before any constructor runs, so index 3
        // can be used here.
        this.numberFormat = new DecimalFormat(OverlayRenderer.strings[3]);
    }
    
    @Override
    public void drawElement(final float offsetX, final float offsetY, final GuiElement element) {
        // Read once, so every branch in this call sees the same value. When it is false, the first
        // matching branch returns. When it is true, control falls through and any later instanceof
        // check that also matches draws as well.
        final boolean active = ControlFlags.active;
        try {
            if (element instanceof ButtonElement) {
                final ButtonElement moduleButton = (ButtonElement)element;
                RenderUtil.setColor(RenderUtil.shade(moduleButton.isSelected() ? this.highlightColor : this.dimColor, moduleButton.isEnabled() && !moduleButton.isExpanded(), moduleButton.isVisible()));
                // An expandable button leaves 8 units on its right for the expand box. With x=10
                // and width=100, the main rect spans 10 to 102 and the box spans 103 to 110,
                // leaving a 1-unit gap.
                RenderUtil.drawRect(moduleButton.getX() + offsetX, moduleButton.getY() + offsetY, moduleButton.getX() + moduleButton.getWidth() - (moduleButton.isExpandable() ? 8 : 0) + offsetX, moduleButton.getY() + moduleButton.getHeight() + offsetY);
                if (moduleButton.isExpandable()) {
                    RenderUtil.setColor(RenderUtil.shade(moduleButton.isExpanded() ? this.highlightColor : this.dimColor, moduleButton.isEnabled() && !moduleButton.isExpanded(), false));
                    RenderUtil.drawRect(moduleButton.getX() + moduleButton.getWidth() - 8.0f + 1.0f + offsetX, moduleButton.getY() + offsetY, moduleButton.getX() + moduleButton.getWidth() + offsetX, moduleButton.getY() + moduleButton.getHeight() + offsetY);
                }
                // Centers the text on the button. With x=10, width=100 and text width 40, the text
                // starts at 10+50-20=40, plus offsetX. The added 2.0f moves it down slightly.
                ClientConfig.drawString(moduleButton.getText(), moduleButton.getX() + moduleButton.getWidth() / 2.0f - ClientConfig.getTextWidth(moduleButton.getText()) / 2 + offsetX, moduleButton.getY() + moduleButton.getHeight() / 2.0f - ClientConfig.getTextHeight(moduleButton.getText()) / 2 + offsetY + 2.0f, moduleButton.isSelected() ? ClientConfig.getAccentColor().getRGB() : 16777215);
                if (moduleButton.isExpandable()) {
                    ClientConfig.drawString(OverlayRenderer.strings[1], moduleButton.getX() + moduleButton.getWidth() - 8.0f + 1.0f + offsetX, moduleButton.getY() + moduleButton.getHeight() / 2.0f - ClientConfig.getTextHeight(moduleButton.getText()) / 2 + offsetY + 2.0f, 1090519039);
                }
                // A collapsed button draws no child area, children or scrollbar.
                if (!moduleButton.isExpanded()) {
                    return;
                }
                RenderUtil.setColor(RenderUtil.shade(this.shadowColor, moduleButton.isEnabled(), moduleButton.isVisible()));
                // The child area starts 1 unit below the button and ends expandedHeight+3 below
                // its bottom edge. For example, with y=20, height=12 and expandedHeight=60, it
                // spans 33 to 95, before offsetY.
                RenderUtil.drawRect(moduleButton.getX() + offsetX, moduleButton.getY() + offsetY + moduleButton.getHeight() + 1.0f, moduleButton.getX() + moduleButton.getWidth() + offsetX, moduleButton.getY() + offsetY + moduleButton.getHeight() + moduleButton.getExpandedHeight() + 3.0f);
                // Children are drawn through this renderer with the same offsets, so each child
                // comes back into drawElement.
                moduleButton.drawChildren(this, offsetX, offsetY, moduleButton.isEnabled(), moduleButton.isVisible());
                if (!moduleButton.hasScrollbar()) {
                    return;
                }
                // The bounds are read as {x, y, width, height} and drawn with no offset added,
                // unlike the button itself.
                final float[] handleBounds = moduleButton.getScrollbarBounds();
                // The first shade flag is true only while the button is enabled and the mouse is
                // inside the handle.
                RenderUtil.setColor(RenderUtil.shade(ClientConfig.getAccentColor(), moduleButton.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), handleBounds), false));
                RenderUtil.drawRect(handleBounds[0], handleBounds[1], handleBounds[0] + handleBounds[2], handleBounds[1] + handleBounds[3]);
                if (!active) {
                    return;
                }
            }
            if (element instanceof StringSetting) {
                final StringSetting button = (StringSetting)element;
                RenderUtil.setColor(RenderUtil.shade(button.isSelected() ? this.highlightColor : this.dimColor, button.isEnabled(), button.isVisible()));
                RenderUtil.drawRect(button.getX() + offsetX, button.getY() + offsetY, button.getX() + button.getWidth() + offsetX, button.getY() + button.getHeight() + offsetY);
                ClientConfig.drawString(button.getText(), button.getX() + button.getWidth() / 2.0f - ClientConfig.getTextWidth(button.getText()) / 2 + offsetX, button.getY() + button.getHeight() / 2.0f - ClientConfig.getTextHeight(button.getText()) / 2 + offsetY + 2.0f, button.isSelected() ? ClientConfig.getAccentColor().getRGB() : 16777215);
                if (!active) {
                    return;
                }
            }
            if (element instanceof CountElement) {
                final CountElement slider = (CountElement)element;
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, slider.isEnabled(), false));
                RenderUtil.drawRect(slider.getX() + offsetX, slider.getY() + offsetY, slider.getX() + slider.getWidth() + offsetX, slider.getY() + slider.getHeight() + offsetY);
                ClientConfig.drawString(slider.getTitle(), slider.getX() + 2.0f + offsetX, slider.getY() + slider.getHeight() / 2.0f - ClientConfig.getTextHeight(slider.getTitle()) / 2 + offsetY + 2.0f, 16777215);
                // The formatted number is followed directly by the slider's suffix.
                final String value = new StringBuilder(String.valueOf(this.numberFormat.format(slider.getValue()))).append(slider.getSuffix()).toString();
                // Right-aligns the value with a 2-unit margin. With x=10, width=100 and value
                // width 30, it starts at 78.
                ClientConfig.drawString(value, slider.getX() + slider.getWidth() - ClientConfig.getTextWidth(value) - 2.0f + offsetX, slider.getY() + slider.getHeight() / 2.0f - ClientConfig.getTextHeight(value) / 2 + offsetY + 2.0f, 16777215);
                final float[] sliderBounds = slider.getSliderBounds();
                RenderUtil.setColor(RenderUtil.shade(this.highlightColor, slider.isEnabled(), slider.isVisible()));
                // Unlike the scrollbar handles, the slider bounds get offsetX and offsetY added.
                RenderUtil.drawRect(sliderBounds[0] + offsetX, sliderBounds[1] + offsetY, sliderBounds[0] + sliderBounds[2] + offsetX, sliderBounds[1] + sliderBounds[3] + offsetY);
                if (!active) {
                    return;
                }
            }
            if (element instanceof TextElement) {
                final TextElement textField = (TextElement)element;
                // Focus counts like enabled for the first shade flag, so a focused field shades as
                // active.
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, textField.isEnabled() || textField.isFocused(), textField.isVisible()));
                RenderUtil.drawRect(textField.getX() + offsetX, textField.getY() + offsetY, textField.getX() + textField.getWidth() + offsetX, textField.getY() + textField.getHeight() + offsetY);
                // The text drawn is whatever formatValue returns for the field's width, followed
                // by getText.
                final String value = new StringBuilder(String.valueOf(textField.formatValue(textField.getWidth()))).append(textField.getText()).toString();
                ClientConfig.drawString(value, textField.getX() + offsetX + 2.0f, textField.getY() + textField.getHeight() / 2.0f - ClientConfig.getTextHeight(value) / 2 + offsetY + 2.0f, 16777215);
                if (!active) {
                    return;
                }
            }
            if (element instanceof ProgressElement) {
                final ProgressElement list = (ProgressElement)element;
                // Read before any drawing but used only when a scrollbar is shown on an expanded
                // list.
                final float[] knobBounds = list.getScrollbarBounds();
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, false, false));
                // Only expandable lists get a background. The others draw just their scrollbar and
                // children.
                if (list.isExpandable()) {
                    RenderUtil.drawRect(list.getX() + offsetX, list.getY() + offsetY, list.getX() + list.getWidth() + offsetX, list.getY() + list.getHeight() + offsetY);
                }
                if (list.hasScrollbar() && list.isExpanded()) {
                    // The dragging state goes in as the second shade flag.
                    RenderUtil.setColor(RenderUtil.shade(this.highlightColor, list.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), knobBounds), list.isDragging()));
                    RenderUtil.drawRect(knobBounds[0], knobBounds[1], knobBounds[0] + knobBounds[2], knobBounds[1] + knobBounds[3]);
                }
                list.drawChildren(this, offsetX, offsetY, list.isEnabled(), list.isVisible());
                if (!active) {
                    return;
                }
            }
            if (element instanceof LabelElement) {
                final LabelElement dropdown = (LabelElement)element;
                // While open, the first flag is forced true and the second forced false, whatever
                // the visibility.
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, dropdown.isOpen() || dropdown.isEnabled(), !dropdown.isOpen() && dropdown.isVisible()));
                RenderUtil.drawRect(dropdown.getX() + offsetX, dropdown.getY() + offsetY, dropdown.getX() + dropdown.getWidth() + offsetX, dropdown.getY() + dropdown.getHeight() + offsetY);
                // The label reads as name, strings[2], value and a closing parenthesis. It is
                // centered vertically using only the name's height.
                ClientConfig.drawStringWithShadow(new StringBuilder(String.valueOf(dropdown.getName())).append(OverlayRenderer.strings[2]).append(dropdown.getValue()).append(")").toString(), dropdown.getX() + offsetX + 2.0f, dropdown.getY() + offsetY + dropdown.getHeight() / 2.0f - ClientConfig.getTextHeight(dropdown.getName()) / 2 + 2.0f, Color.WHITE.getRGB());
                if (!dropdown.isOpen()) {
                    return;
                }
                RenderUtil.setColor(RenderUtil.shade(this.shadowColor, dropdown.isEnabled(), dropdown.isVisible()));
                // Spans from 1 unit under the dropdown to getDropdownHeight()+3 below its bottom
                // edge, the same layout as an expanded button.
                RenderUtil.drawRect(dropdown.getX() + offsetX, dropdown.getY() + offsetY + dropdown.getHeight() + 1.0f, dropdown.getX() + dropdown.getWidth() + offsetX, dropdown.getY() + offsetY + dropdown.getHeight() + dropdown.getDropdownHeight() + 3.0f);
                dropdown.drawChildren(this, offsetX, offsetY, dropdown.isEnabled(), dropdown.isVisible());
                if (!dropdown.isScrollable()) {
                    return;
                }
                final float[] scrollbarBounds = dropdown.getScrollBounds();
                RenderUtil.setColor(RenderUtil.shade(ClientConfig.getAccentColor(), dropdown.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), scrollbarBounds), false));
                RenderUtil.drawRect(scrollbarBounds[0], scrollbarBounds[1], scrollbarBounds[0] + scrollbarBounds[2], scrollbarBounds[1] + scrollbarBounds[3]);
                if (!active) {
                    return;
                }
            }
            // A TextElement reaches here only when active is true, because the earlier TextElement
            // branch returns otherwise. This branch redraws the field with the text at the left
            // edge and no 2-unit padding, and without the focus term in the shade flag.
            if (element instanceof TextElement) {
                final TextElement textField = (TextElement)element;
                final String value = new StringBuilder(String.valueOf(textField.formatValue(textField.getWidth()))).append(textField.getText()).toString();
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, textField.isEnabled(), textField.isVisible()));
                RenderUtil.drawRect(textField.getX() + offsetX, textField.getY() + offsetY, textField.getX() + textField.getWidth() + offsetX, textField.getY() + textField.getHeight() + offsetY);
                ClientConfig.drawString(value, textField.getX() + offsetX, textField.getY() + textField.getHeight() / 2.0f - ClientConfig.getTextHeight(value) / 2 + offsetY + 2.0f, 16777215);
                if (!active) {
                    return;
                }
            }
            if (element instanceof LabelWidget) {
                final LabelWidget label = (LabelWidget)element;
                // Unlike the other text, a label uses its own color and is offset 2 units on both
                // axes.
                ClientConfig.drawString(label.getText(), label.getX() + offsetX + 2.0f, label.getY() + offsetY + 2.0f, label.getColor().getRGB());
                if (!active) {
                    return;
                }
            }
            // Containers draw no background of their own, only their children.
            if (element instanceof ContainerWidget) {
                final ContainerWidget custom = (ContainerWidget)element;
                custom.drawChildren(this, offsetX, offsetY, custom.isEnabled(), custom.isVisible());
            }
        }
        catch (net.minecraft.ff exception) {
            throw exception;
        }
    }
    
    @Override
    public void drawPanel(final GuiContainer component) {
        // Same flag rule as in drawElement: when it is false, a CategoryPanel returns before the
        // TextSetting check.
        final boolean active = ControlFlags.active;
        try {
            if (component instanceof CategoryPanel) {
                final CategoryPanel panel = (CategoryPanel)component;
                RenderUtil.setColor(RenderUtil.shade(this.shadowColor, false, false));
                // The fill covers the panel height plus getLength(). The title is centered
                // vertically within the first getLength() units below the top edge.
                RenderUtil.drawRect(panel.getX(), panel.getY(), panel.getX() + panel.getWidth(), panel.getY() + panel.getHeight() + panel.getLength());
                ClientConfig.drawStringWithShadow(net.minecraft.ce.BOLD + panel.getName(), panel.getX() + 2.0f, panel.getY() + 2.0f + panel.getLength() / 2 - ClientConfig.getTextHeight(net.minecraft.ce.BOLD + panel.getName()) / 2, 16777215);
                if (!active) {
                    return;
                }
            }
            if (component instanceof TextSetting) {
                final TextSetting infoPanel = (TextSetting)component;
                // This fill passes its color straight to drawRect rather than going through
                // setColor and shade.
                RenderUtil.drawRect(infoPanel.getX(), infoPanel.getY(), infoPanel.getX() + infoPanel.getWidth(), infoPanel.getY() + infoPanel.getHeight(), -1627389952);
                ClientConfig.drawStringWithShadow(net.minecraft.ce.BOLD + infoPanel.getName(), infoPanel.getX() + 2.0f, infoPanel.getY() + 2.0f, 16777215);
            }
        }
        catch (net.minecraft.ff exception) {
            throw exception;
        }
    }
    
    @Override
    public void drawTooltip(final String s) {
        final float mouseX = RenderUtil.getMouseX();
        // The box sits 8 units above the mouse and is 12 units tall. With the mouse at (100, 50)
        // and text width 30, it spans 100 to 134 by 42 to 54, and the text starts at (102, 44).
        final float labelY = RenderUtil.getMouseY() - 8;
        final float width = ClientConfig.getTextWidth(s);
        RenderUtil.setColor(RenderUtil.shade(this.dimColor, false, false));
        RenderUtil.drawRect(mouseX, labelY, mouseX + width + 4.0f, labelY + 12.0f);
        ClientConfig.drawStringWithShadow(s, mouseX + 2.0f, labelY + 2.0f, 16777215);
    }
    
    @Override
    public void drawEntry(final float x, final float y, final int index, final float[] bounds, final boolean highlighted, final boolean hovered, final boolean pressed) {
        // highlighted chooses the base color, and hovered and pressed become the two shade flags.
        // bounds is read as {x, y, width, height}.
        RenderUtil.setColor(RenderUtil.shade(highlighted ? this.highlightColor : this.dimColor, hovered, pressed));
        RenderUtil.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
    }
    
    @Override
    public void beginFrame(final int x, final int y) {
    }
    
    @Override
    public void endFrame(final int width, final int height) {
    }
    
    @Override
    public String getText() {
        // Returns entry 0 of the string table.
        return OverlayRenderer.strings[0];
    }
    
    static {
        // Decodes the XOR-obfuscated string table.
        final String[] encoded = { "yh]Z", "\u0013'", "\u001d!", "\u001e'\f" };
        // Each character is XORed with key[j % 5], so the key repeats every five characters.
        // Character 6, for instance, uses key[1].
        final int[] key = { 61, 9, 47, 49, 84 };
        strings = new String[encoded.length];
        for (int i = 0; i < encoded.length; ++i) {
            final char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; ++j) {
                chars[j] ^= (char)key[j % key.length];
            }
            // Interned, so equal entries share one String instance.
            strings[i] = new String(chars).intern();
        }
    }
}

package net;

import java.awt.Color;
import java.text.DecimalFormat;

public class OverlayRenderer implements Renderer
{
    private final Color highlightColor;
    private final Color dimColor;
    private final Color shadowColor;
    private final Color borderColor;
    protected DecimalFormat numberFormat;
    private static final String[] strings;
    
    public OverlayRenderer() {
        this.highlightColor = new Color(0.5f, 0.5f, 0.5f, 0.25f);
        this.dimColor = new Color(0.3f, 0.3f, 0.3f, 0.25f);
        this.shadowColor = new Color(0.0f, 0.0f, 0.0f, 0.35f);
        this.borderColor = new Color(0.0f, 0.0f, 0.0f, 0.75f);
        this.numberFormat = new DecimalFormat(OverlayRenderer.strings[3]);
    }
    
    @Override
    public void drawLine(final float offsetX, final float offsetY, final GuiElement element) {
        final boolean active = ControlFlags.active;
        try {
            if (element instanceof ModuleButton) {
                final ModuleButton moduleButton = (ModuleButton)element;
                RenderUtil.setColor(RenderUtil.shade(moduleButton.isEnabled() ? this.highlightColor : this.dimColor, moduleButton.isHovered() && !moduleButton.isExpanded(), moduleButton.isPressed()));
                RenderUtil.drawRect((double)(moduleButton.getX() + offsetX), (double)(moduleButton.getY() + offsetY), (double)(moduleButton.getX() + moduleButton.getWidth() - (moduleButton.hasOptions() ? 8 : 0) + offsetX), (double)(moduleButton.getY() + moduleButton.getHeight() + offsetY));
                if (moduleButton.hasOptions()) {
                    RenderUtil.setColor(RenderUtil.shade(moduleButton.isExpanded() ? this.highlightColor : this.dimColor, moduleButton.isHovered() && !moduleButton.isExpanded(), false));
                    RenderUtil.drawRect((double)(moduleButton.getX() + moduleButton.getWidth() - 8.0f + 1.0f + offsetX), (double)(moduleButton.getY() + offsetY), (double)(moduleButton.getX() + moduleButton.getWidth() + offsetX), (double)(moduleButton.getY() + moduleButton.getHeight() + offsetY));
                }
                FontUtil.drawStringShadowed(moduleButton.getText(), moduleButton.getX() + moduleButton.getWidth() / 2.0f - FontUtil.getStringWidth(moduleButton.getText()) / 2 + offsetX, moduleButton.getY() + moduleButton.getHeight() / 2.0f - FontUtil.getStringHeight(moduleButton.getText()) / 2 + offsetY + 2.0f, moduleButton.isEnabled() ? FontUtil.getAccentColor().getRGB() : 16777215);
                if (moduleButton.hasOptions()) {
                    FontUtil.drawStringShadowed(OverlayRenderer.strings[1], moduleButton.getX() + moduleButton.getWidth() - 8.0f + 1.0f + offsetX, moduleButton.getY() + moduleButton.getHeight() / 2.0f - FontUtil.getStringHeight(moduleButton.getText()) / 2 + offsetY + 2.0f, 1090519039);
                }
                if (!moduleButton.isExpanded()) {
                    return;
                }
                RenderUtil.setColor(RenderUtil.shade(this.shadowColor, moduleButton.isHovered(), moduleButton.isPressed()));
                RenderUtil.drawRect((double)(moduleButton.getX() + offsetX), (double)(moduleButton.getY() + offsetY + moduleButton.getHeight() + 1.0f), (double)(moduleButton.getX() + moduleButton.getWidth() + offsetX), (double)(moduleButton.getY() + offsetY + moduleButton.getHeight() + moduleButton.getExpandedHeight() + 3.0f));
                moduleButton.renderContent(this, offsetX, offsetY, moduleButton.isHovered(), moduleButton.isPressed());
                if (!moduleButton.hasHandle()) {
                    return;
                }
                final float[] handleBounds = moduleButton.getHandleBounds();
                RenderUtil.setColor(RenderUtil.shade(FontUtil.getAccentColor(), moduleButton.isHovered() && BoundsUtil.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), handleBounds), false));
                RenderUtil.drawRect((double)handleBounds[0], (double)handleBounds[1], (double)(handleBounds[0] + handleBounds[2]), (double)(handleBounds[1] + handleBounds[3]));
                if (!active) {
                    return;
                }
            }
            if (element instanceof ActionButton) {
                final ActionButton button = (ActionButton)element;
                RenderUtil.setColor(RenderUtil.shade(button.isEnabled() ? this.highlightColor : this.dimColor, button.isHovered(), button.isPressed()));
                RenderUtil.drawRect((double)(button.getX() + offsetX), (double)(button.getY() + offsetY), (double)(button.getX() + button.getWidth() + offsetX), (double)(button.getY() + button.getHeight() + offsetY));
                FontUtil.drawStringShadowed(button.getText(), button.getX() + button.getWidth() / 2.0f - FontUtil.getStringWidth(button.getText()) / 2 + offsetX, button.getY() + button.getHeight() / 2.0f - FontUtil.getStringHeight(button.getText()) / 2 + offsetY + 2.0f, button.isEnabled() ? FontUtil.getAccentColor().getRGB() : 16777215);
                if (!active) {
                    return;
                }
            }
            if (element instanceof SliderElement) {
                final SliderElement slider = (SliderElement)element;
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, slider.isHovered(), false));
                RenderUtil.drawRect((double)(slider.getX() + offsetX), (double)(slider.getY() + offsetY), (double)(slider.getX() + slider.getWidth() + offsetX), (double)(slider.getY() + slider.getHeight() + offsetY));
                FontUtil.drawStringShadowed(slider.getLabel(), slider.getX() + 2.0f + offsetX, slider.getY() + slider.getHeight() / 2.0f - FontUtil.getStringHeight(slider.getLabel()) / 2 + offsetY + 2.0f, 16777215);
                final String value = new StringBuilder(String.valueOf(this.numberFormat.format(slider.getValue()))).append(slider.getUnit()).toString();
                FontUtil.drawStringShadowed(value, slider.getX() + slider.getWidth() - FontUtil.getStringWidth(value) - 2.0f + offsetX, slider.getY() + slider.getHeight() / 2.0f - FontUtil.getStringHeight(value) / 2 + offsetY + 2.0f, 16777215);
                final float[] sliderBounds = slider.getSliderBounds();
                RenderUtil.setColor(RenderUtil.shade(this.highlightColor, slider.isHovered(), slider.isPressed()));
                RenderUtil.drawRect((double)(sliderBounds[0] + offsetX), (double)(sliderBounds[1] + offsetY), (double)(sliderBounds[0] + sliderBounds[2] + offsetX), (double)(sliderBounds[1] + sliderBounds[3] + offsetY));
                if (!active) {
                    return;
                }
            }
            if (element instanceof TextFieldElement) {
                final TextFieldElement textField = (TextFieldElement)element;
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, textField.isHovered() || textField.isFocused(), textField.isPressed()));
                RenderUtil.drawRect((double)(textField.getX() + offsetX), (double)(textField.getY() + offsetY), (double)(textField.getX() + textField.getWidth() + offsetX), (double)(textField.getY() + textField.getHeight() + offsetY));
                final String value = new StringBuilder(String.valueOf(textField.getVisibleText(textField.getWidth()))).append(textField.getText()).toString();
                FontUtil.drawStringShadowed(value, textField.getX() + offsetX + 2.0f, textField.getY() + textField.getHeight() / 2.0f - FontUtil.getStringHeight(value) / 2 + offsetY + 2.0f, 16777215);
                if (!active) {
                    return;
                }
            }
            if (element instanceof PickerElement) {
                final PickerElement picker = (PickerElement)element;
                final float[] knobBounds = picker.getKnobBounds();
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, false, false));
                if (picker.hasOptions()) {
                    RenderUtil.drawRect((double)(picker.getX() + offsetX), (double)(picker.getY() + offsetY), (double)(picker.getX() + picker.getWidth() + offsetX), (double)(picker.getY() + picker.getHeight() + offsetY));
                }
                if (picker.hasHandle() && picker.isExpanded()) {
                    RenderUtil.setColor(RenderUtil.shade(this.highlightColor, picker.isHovered() && BoundsUtil.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), knobBounds), picker.isDragging()));
                    RenderUtil.drawRect((double)knobBounds[0], (double)knobBounds[1], (double)(knobBounds[0] + knobBounds[2]), (double)(knobBounds[1] + knobBounds[3]));
                }
                picker.renderContent(this, offsetX, offsetY, picker.isHovered(), picker.isPressed());
                if (!active) {
                    return;
                }
            }
            if (element instanceof DropdownElement) {
                final DropdownElement dropdown = (DropdownElement)element;
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, dropdown.isOpen() || dropdown.isHovered(), !dropdown.isOpen() && dropdown.isPressed()));
                RenderUtil.drawRect((double)(dropdown.getX() + offsetX), (double)(dropdown.getY() + offsetY), (double)(dropdown.getX() + dropdown.getWidth() + offsetX), (double)(dropdown.getY() + dropdown.getHeight() + offsetY));
                FontUtil.drawString(new StringBuilder(String.valueOf(dropdown.getTitle())).append(OverlayRenderer.strings[2]).append(dropdown.getMode()).append(")").toString(), dropdown.getX() + offsetX + 2.0f, dropdown.getY() + offsetY + dropdown.getHeight() / 2.0f - FontUtil.getStringHeight(dropdown.getTitle()) / 2 + 2.0f, Color.WHITE.getRGB());
                if (!dropdown.isOpen()) {
                    return;
                }
                RenderUtil.setColor(RenderUtil.shade(this.shadowColor, dropdown.isHovered(), dropdown.isPressed()));
                RenderUtil.drawRect((double)(dropdown.getX() + offsetX), (double)(dropdown.getY() + offsetY + dropdown.getHeight() + 1.0f), (double)(dropdown.getX() + dropdown.getWidth() + offsetX), (double)(dropdown.getY() + offsetY + dropdown.getHeight() + dropdown.getOptionsHeight() + 3.0f));
                dropdown.renderContent(this, offsetX, offsetY, dropdown.isHovered(), dropdown.isPressed());
                if (!dropdown.hasScrollbar()) {
                    return;
                }
                final float[] scrollbarBounds = dropdown.getScrollbarBounds();
                RenderUtil.setColor(RenderUtil.shade(FontUtil.getAccentColor(), dropdown.isHovered() && BoundsUtil.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), scrollbarBounds), false));
                RenderUtil.drawRect((double)scrollbarBounds[0], (double)scrollbarBounds[1], (double)(scrollbarBounds[0] + scrollbarBounds[2]), (double)(scrollbarBounds[1] + scrollbarBounds[3]));
                if (!active) {
                    return;
                }
            }
            if (element instanceof TextFieldElement) {
                final TextFieldElement textField = (TextFieldElement)element;
                final String value = new StringBuilder(String.valueOf(textField.getVisibleText(textField.getWidth()))).append(textField.getText()).toString();
                RenderUtil.setColor(RenderUtil.shade(this.dimColor, textField.isHovered(), textField.isPressed()));
                RenderUtil.drawRect((double)(textField.getX() + offsetX), (double)(textField.getY() + offsetY), (double)(textField.getX() + textField.getWidth() + offsetX), (double)(textField.getY() + textField.getHeight() + offsetY));
                FontUtil.drawStringShadowed(value, textField.getX() + offsetX, textField.getY() + textField.getHeight() / 2.0f - FontUtil.getStringHeight(value) / 2 + offsetY + 2.0f, 16777215);
                if (!active) {
                    return;
                }
            }
            if (element instanceof LabelElement) {
                final LabelElement label = (LabelElement)element;
                FontUtil.drawStringShadowed(label.getText(), label.getX() + offsetX + 2.0f, label.getY() + offsetY + 2.0f, label.getColor().getRGB());
                if (!active) {
                    return;
                }
            }
            if (element instanceof CustomElement) {
                final CustomElement custom = (CustomElement)element;
                custom.renderContent(this, offsetX, offsetY, custom.isHovered(), custom.isPressed());
            }
        }
        catch (net.minecraft.ff exception) {
            throw exception;
        }
    }
    
    @Override
    public void setPoint(final Component component) {
        final boolean active = ControlFlags.active;
        try {
            if (component instanceof CategoryPanel) {
                final CategoryPanel panel = (CategoryPanel)component;
                RenderUtil.setColor(RenderUtil.shade(this.shadowColor, false, false));
                RenderUtil.drawRect((double)panel.getX(), (double)panel.getY(), (double)(panel.getX() + panel.getWidth()), (double)(panel.getY() + panel.getHeight() + panel.getHeaderHeight()));
                FontUtil.drawString(net.minecraft.ce.BOLD + panel.getTitle(), panel.getX() + 2.0f, panel.getY() + 2.0f + panel.getHeaderHeight() / 2 - FontUtil.getStringHeight(net.minecraft.ce.BOLD + panel.getTitle()) / 2, 16777215);
                if (!active) {
                    return;
                }
            }
            if (component instanceof InfoPanel) {
                final InfoPanel infoPanel = (InfoPanel)component;
                RenderUtil.drawColoredRect(infoPanel.getX(), infoPanel.getY(), infoPanel.getX() + infoPanel.getWidth(), infoPanel.getY() + infoPanel.getHeight(), -1627389952);
                FontUtil.drawString(net.minecraft.ce.BOLD + infoPanel.getName(), infoPanel.getX() + 2.0f, infoPanel.getY() + 2.0f, 16777215);
            }
        }
        catch (net.minecraft.ff exception) {
            throw exception;
        }
    }
    
    @Override
    public void setLabel(final String s) {
        final float mouseX = RenderUtil.getMouseX();
        final float labelY = RenderUtil.getMouseY() - 8;
        final float width = FontUtil.getStringWidth(s);
        RenderUtil.setColor(RenderUtil.shade(this.dimColor, false, false));
        RenderUtil.drawRect((double)mouseX, (double)labelY, (double)(mouseX + width + 4.0f), (double)(labelY + 12.0f));
        FontUtil.drawString(s, mouseX + 2.0f, labelY + 2.0f, 16777215);
    }
    
    @Override
    public void drawArc(final float x, final float y, final int index, final float[] bounds, final boolean highlighted, final boolean hovered, final boolean pressed) {
        RenderUtil.setColor(RenderUtil.shade(highlighted ? this.highlightColor : this.dimColor, hovered, pressed));
        RenderUtil.drawRect((double)bounds[0], (double)bounds[1], (double)(bounds[0] + bounds[2]), (double)(bounds[1] + bounds[3]));
    }
    
    @Override
    public void drawAt(final int x, final int y) {
    }
    
    @Override
    public void drawSize(final int width, final int height) {
    }
    
    @Override
    public String getText() {
        return OverlayRenderer.strings[0];
    }
    
    static {
        // Decodes the XOR-obfuscated string table.
        final String[] encoded = { "yh]Z", "\u0013'", "\u001d!", "\u001e'\f" };
        final int[] key = { 61, 9, 47, 49, 84 };
        strings = new String[encoded.length];
        for (int i = 0; i < encoded.length; ++i) {
            final char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; ++j) {
                chars[j] ^= (char)key[j % key.length];
            }
            strings[i] = new String(chars).intern();
        }
    }
}

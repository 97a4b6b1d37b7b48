/*
 * Draws each kind of GUI element, panel and tooltip as filled rectangles and text through
 * RenderUtil and ClientConfig. drawElement checks the element's type against a chain of instanceof
 * branches. Each branch draws its element and then returns unless Config.verbose is set; in that
 * case control falls through to the later checks as well. Expanded and container elements draw
 * their children by passing this renderer back to drawChildren, so nested elements come back into
 * drawElement. Text constants live in a static array that is filled before any instance exists.
 */
package net;

import java.awt.Color;
import java.text.DecimalFormat;

public class ElementRenderer
  implements Canvas
{
  /**
   * Translucent fill used for every unselected background; shadowColor is the darker fill drawn
   * behind expanded child lists.
   */
  private final Color bgColor = new Color(0.3F, 0.3F, 0.3F, 0.75F);
  private final Color shadowColor = new Color(0.0F, 0.0F, 0.0F, 0.75F);
  
  /**
   * Instance initializers run after the class's static block, so s[0] is already filled when this
   * format is built.
   */
  protected DecimalFormat numberFormat = new DecimalFormat(ElementRenderer.s[0]);
  /**
   * Index 0 holds the number format pattern, 1 the text returned by getText, 2 the glyph drawn in
   * a button's arrow box, and 3 the separator between a label's name and value.
   */
  private static final String[] s;
  
  static
  {
    String[] strings = new String[4];
    strings[0] = decode("");
    strings[1] = decode("");
    strings[2] = decode("");
    strings[3] = decode("");
    s = strings;
  }
  
  // Undoes the repeating five-value XOR applied to the string constants.
  private static String decode(String encoded)
  {
    // The key cycles with the character position, so index 7 uses 7 % 5 = 2, which is key 82.
    // Applying the same XOR twice restores the input, so one routine handles both directions.
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int key;
      switch (index % 5)
      {
      case 0: 
        key = 80;
        break;
      case 1: 
        key = 119;
        break;
      case 2: 
        key = 82;
        break;
      case 3: 
        key = 101;
        break;
      default: 
        key = 114;
      }
      chars[index] = ((char)(chars[index] ^ key));
    }
    // intern hands back the JVM's canonical instance of the resulting string.
    return new String(chars).intern();
  }
  
  @Override
  public void drawElement(float offsetX, float offsetY, GuiElement element)
  {
    // The flag is read once so that every branch below sees the same value during this call.
    boolean verbose = Config.verbose;
    if ((element instanceof ButtonElement))
    {
      ButtonElement button = (ButtonElement)element;
      
      Color color;
      if (button.isSelected())
      {
        color = ClientConfig.getAccentColor();
      }
      else
        color = bgColor;
      // The second flag is true only for an enabled button that is not expanded, so an open button
      // loses that highlight.
      RenderUtil.setColor(RenderUtil.shade(color, button.isEnabled() && !button.isExpanded(), button.isVisible()));
      
      // Leave room for the submenu arrow on the right edge.
      float right = button.getX() + button.getWidth();
      // The body stops 8 units short of the right edge, and the arrow box starts 1 unit past that
      // point. For x = 10 and width = 100, the body spans 10 to 102, the gap is 102 to 103, and
      // the arrow spans 103 to 110.
      int arrowWidth = button.isExpandable() ? 8 : 0;
      RenderUtil.drawRect(button.getX() + offsetX, button.getY() + offsetY, right - arrowWidth + offsetX, button.getY() + button.getHeight() + offsetY);
      if (button.isExpandable())
      {
        Color arrowColor;
        if (button.isExpanded())
        {
          arrowColor = ClientConfig.getAccentColor();
        }
        else
          arrowColor = bgColor;
        RenderUtil.setColor(RenderUtil.shade(arrowColor, button.isEnabled() && !button.isExpanded(), false));
        RenderUtil.drawRect(button.getX() + button.getWidth() - 8.0F + 1.0F + offsetX, button.getY() + offsetY, button.getX() + button.getWidth() + offsetX, button.getY() + button.getHeight() + offsetY);
      }
      // The text is centred: it starts at half the width minus half the text width, so a 40-wide
      // label on a 100-wide button starts at x + 30.
      ClientConfig.drawString(button.getText(), button.getX() + button.getWidth() / 2.0F - ClientConfig.getTextWidth(button.getText()) / 2 + offsetX, button.getY() + button.getHeight() / 2.0F - ClientConfig.getTextHeight(button.getText()) / 2 + offsetY + 1.0F, 16777215);
      if (button.isExpandable())
        ClientConfig.drawString(s[2], button.getX() + button.getWidth() - 8.0F + 1.0F + offsetX, button.getY() + button.getHeight() / 2.0F - ClientConfig.getTextHeight(button.getText()) / 2 + offsetY + 2.0F, 1090519039);
      // An unexpanded button ends here even when verbose is set, so it never reaches the later
      // type checks.
      if (!button.isExpanded())
        return;
      RenderUtil.setColor(RenderUtil.shade(shadowColor, button.isEnabled(), button.isVisible()));
      // The shadow starts 1 unit below the button and extends expandedHeight plus 3 further down.
      RenderUtil.drawRect(button.getX() + offsetX, button.getY() + offsetY + button.getHeight() + 1.0F, button.getX() + button.getWidth() + offsetX, button.getY() + offsetY + button.getHeight() + button.getExpandedHeight() + 3.0F);
      button.drawChildren(this, offsetX, offsetY, button.isEnabled(), button.isVisible());
      if (!button.hasScrollbar())
        return;
      // Bounds are laid out as x, y, width, height. No offset is added, and the hover test
      // compares them with the raw mouse position, so they are used as screen coordinates.
      float[] bounds = button.getScrollbarBounds();
      Color accentColor = ClientConfig.getAccentColor();
      boolean hovered = button.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), bounds);
      RenderUtil.setColor(RenderUtil.shade(accentColor, hovered, false));
      RenderUtil.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
      if (!verbose)
        return;
    }
    
    if ((element instanceof StringSetting))
    {
      StringSetting button = (StringSetting)element;
      
      Color color;
      if (button.isSelected())
      {
        color = ClientConfig.getAccentColor();
      }
      else
        color = bgColor;
      // Unlike a button, this uses only enabled and visible for its shading, since it has no
      // expanded state.
      RenderUtil.setColor(RenderUtil.shade(color, button.isEnabled(), button.isVisible()));
      RenderUtil.drawRect(button.getX() + offsetX, button.getY() + offsetY, button.getX() + button.getWidth() + offsetX, button.getY() + button.getHeight() + offsetY);
      ClientConfig.drawString(button.getText(), button.getX() + button.getWidth() / 2.0F - ClientConfig.getTextWidth(button.getText()) / 2 + offsetX, button.getY() + button.getHeight() / 2.0F - ClientConfig.getTextHeight(button.getText()) / 2 + offsetY + 1.0F, 16777215);
      if (!verbose)
        return;
    }
    
    if ((element instanceof CountElement))
    {
      CountElement count = (CountElement)element;
      
      RenderUtil.setColor(RenderUtil.shade(bgColor, count.isEnabled(), false));
      RenderUtil.drawRect(count.getX() + offsetX, count.getY() + offsetY, count.getX() + count.getWidth() + offsetX, count.getY() + count.getHeight() + offsetY);
      ClientConfig.drawString(count.getTitle(), count.getX() + 2.0F + offsetX, count.getY() + count.getHeight() / 2.0F - ClientConfig.getTextHeight(count.getTitle()) / 2 + offsetY + 2.0F, 16777215);
      
      // The value is formatted with the s[0] pattern and the suffix is appended to it. The result
      // is right-aligned 2 units inside the right edge, while the title sits 2 units inside the
      // left edge.
      String str = new StringBuilder(String.valueOf(numberFormat.format(count.getValue()))).append(count.getSuffix()).toString();
      
      ClientConfig.drawString(str, count.getX() + count.getWidth() - ClientConfig.getTextWidth(str) - 2.0F + offsetX, count.getY() + count.getHeight() / 2.0F - ClientConfig.getTextHeight(str) / 2 + offsetY + 2.0F, 16777215);
      
      // These bounds have the offset added, unlike the scrollbar bounds used elsewhere.
      float[] bounds = count.getSliderBounds();
      
      RenderUtil.setColor(RenderUtil.shade(ClientConfig.getAccentColor(), count.isEnabled(), count.isVisible()));
      RenderUtil.drawRect(bounds[0] + offsetX, bounds[1] + offsetY, bounds[0] + bounds[2] + offsetX, bounds[1] + bounds[3] + offsetY);
      if (!verbose)
        return;
    }
    
    if ((element instanceof TextElement))
    {
      TextElement textField = (TextElement)element;
      
      // A focused field stays highlighted even when it is disabled.
      RenderUtil.setColor(RenderUtil.shade(bgColor, textField.isEnabled() || textField.isFocused(), textField.isVisible()));
      RenderUtil.drawRect(textField.getX() + offsetX, textField.getY() + offsetY, textField.getX() + textField.getWidth() + offsetX, textField.getY() + textField.getHeight() + offsetY);
      
      // formatValue receives the field width, and its result is placed in front of the field's own
      // text.
      String str = new StringBuilder(String.valueOf(textField.formatValue(textField.getWidth()))).append(textField.getText()).toString();
      
      ClientConfig.drawString(str, textField.getX() + offsetX + 2.0F, textField.getY() + textField.getHeight() / 2.0F - ClientConfig.getTextHeight(str) / 2 + offsetY + 2.0F, 16777215);
      if (!verbose) {
        return;
      }
    }
    if ((element instanceof ProgressElement))
    {
      ProgressElement list = (ProgressElement)element;
      
      float[] bounds = list.getScrollbarBounds();
      
      RenderUtil.setColor(RenderUtil.shade(bgColor, false, false));
      // The background is drawn only for an expandable element, and the scrollbar only when the
      // element is also expanded. The children are drawn in every case.
      if (list.isExpandable())
        RenderUtil.drawRect(list.getX() + offsetX, list.getY() + offsetY, list.getX() + list.getWidth() + offsetX, list.getY() + list.getHeight() + offsetY);
      if (list.hasScrollbar() && list.isExpanded())
      {
        Color accentColor = ClientConfig.getAccentColor();
        boolean hovered = list.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), bounds);
        RenderUtil.setColor(RenderUtil.shade(accentColor, hovered, list.isDragging()));
        RenderUtil.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
      }
      
      list.drawChildren(this, offsetX, offsetY, list.isEnabled(), list.isVisible());
      if (!verbose)
        return;
    }
    if ((element instanceof LabelElement))
    {
      LabelElement entry = (LabelElement)element;
      
      // An open entry is always highlighted and always has its second shade flag cleared.
      boolean highlighted = entry.isOpen() || entry.isEnabled();
      boolean visible = !entry.isOpen() && entry.isVisible();
      RenderUtil.setColor(RenderUtil.shade(bgColor, highlighted, visible));
      RenderUtil.drawRect(entry.getX() + offsetX, entry.getY() + offsetY, entry.getX() + entry.getWidth() + offsetX, entry.getY() + entry.getHeight() + offsetY);
      // The name and value are joined with s[3]. Vertical centring uses the height of the name
      // alone.
      ClientConfig.drawStringWithShadow(new StringBuilder(String.valueOf(entry.getName())).append(s[3]).append(entry.getValue()).append("").toString(), entry.getX() + offsetX + 2.0F, entry.getY() + offsetY + entry.getHeight() / 2.0F - ClientConfig.getTextHeight(entry.getName()) / 2 + 2.0F, Color.WHITE.getRGB());
      if (!entry.isOpen()) {
        return;
      }
      RenderUtil.setColor(RenderUtil.shade(shadowColor, entry.isEnabled(), entry.isVisible()));
      // This uses the same shadow layout as an expanded button, but its height comes from
      // getDropdownHeight.
      RenderUtil.drawRect(entry.getX() + offsetX, entry.getY() + offsetY + entry.getHeight() + 1.0F, entry.getX() + entry.getWidth() + offsetX, entry.getY() + offsetY + entry.getHeight() + entry.getDropdownHeight() + 3.0F);
      entry.drawChildren(this, offsetX, offsetY, entry.isEnabled(), entry.isVisible());
      
      if (!entry.isScrollable()) {
        return;
      }
      float[] bounds = entry.getScrollBounds();
      Color accentColor = ClientConfig.getAccentColor();
      boolean hovered = entry.isEnabled() && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), bounds);
      RenderUtil.setColor(RenderUtil.shade(accentColor, hovered, false));
      RenderUtil.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
      if (!verbose)
        return;
    }
    
    // A text element reaches this branch only in verbose mode, after the earlier text branch has
    // drawn it. This pass uses no left padding and shades on enabled alone.
    if ((element instanceof TextElement))
    {
      TextElement textField = (TextElement)element;
      
      String str = new StringBuilder(String.valueOf(textField.formatValue(textField.getWidth()))).append(textField.getText()).toString();
      
      RenderUtil.setColor(RenderUtil.shade(bgColor, textField.isEnabled(), textField.isVisible()));
      RenderUtil.drawRect(textField.getX() + offsetX, textField.getY() + offsetY, textField.getX() + textField.getWidth() + offsetX, textField.getY() + textField.getHeight() + offsetY);
      ClientConfig.drawString(str, textField.getX() + offsetX, textField.getY() + textField.getHeight() / 2.0F - ClientConfig.getTextHeight(str) / 2 + offsetY + 2.0F, 16777215);
      if (!verbose)
        return;
    }
    if ((element instanceof LabelWidget))
    {
      LabelWidget label = (LabelWidget)element;
      
      // A label has no background, and its text uses the label's own colour.
      ClientConfig.drawString(label.getText(), label.getX() + offsetX + 2.0F, label.getY() + offsetY + 2.0F, label.getColor().getRGB());
      if (!verbose) {
        return;
      }
    }
    // Any element that matched no branch and is not a container draws nothing further.
    if (!(element instanceof ContainerWidget))
      return;
    ContainerWidget container = (ContainerWidget)element;
    
    container.drawChildren(this, offsetX, offsetY, container.isEnabled(), container.isVisible());
  }
  
  @Override
  public void drawPanel(GuiContainer component)
  {
    boolean verbose = Config.verbose;
    if ((component instanceof CategoryPanel))
    {
      CategoryPanel panel = (CategoryPanel)component;
      
      // The rectangle's height is height plus length, and the title is centred vertically within
      // the length strip.
      RenderUtil.drawRect(panel.getX(), panel.getY(), panel.getX() + panel.getWidth(), panel.getY() + panel.getHeight() + panel.getLength(), -1627389952);
      
      // The bold prefix is included when measuring the text height, so the measurement matches the
      // string actually drawn.
      ClientConfig.drawStringWithShadow(net.minecraft.ce.BOLD + panel.getName(), panel.getX() + 2.0F, panel.getY() + 2.0F + panel.getLength() / 2 - ClientConfig.getTextHeight(net.minecraft.ce.BOLD + panel.getName()) / 2, 16777215);
      if (!verbose)
        return;
    }
    if ((component instanceof TextSetting))
    {
      TextSetting heading = (TextSetting)component;
      
      RenderUtil.drawRect(heading.getX(), heading.getY(), heading.getX() + heading.getWidth(), heading.getY() + heading.getHeight(), -1627389952);
      
      ClientConfig.drawStringWithShadow(net.minecraft.ce.BOLD + heading.getName(), heading.getX() + 2.0F, heading.getY() + 2.0F, 16777215);
    }
  }
  
  @Override
  public void drawTooltip(String text) {
    // The tooltip box sits 8 units above the cursor, with text width plus 4 across and 12 down.
    // The text is inset by 2 on each axis.
    float x = RenderUtil.getMouseX();
    float y = RenderUtil.getMouseY() - 8;
    
    float width = ClientConfig.getTextWidth(text);
    
    RenderUtil.setColor(RenderUtil.shade(bgColor, false, false));
    RenderUtil.drawRect(x, y, x + width + 4.0F, y + 12.0F);
    ClientConfig.drawStringWithShadow(text, x + 2.0F, y + 2.0F, 16777215);
  }
  
  @Override
  public void beginFrame(int x, int y) {}
  
  @Override
  public void endFrame(int width, int height) {}
  
  @Override
  public String getText()
  {
    // Returns the constant decoded into slot 1 by the static block.
    return s[1];
  }
  
  @Override
  public void drawEntry(float offsetX, float offsetY, int index, float[] bounds, boolean selected, boolean hovered, boolean pressed)
  {
    Color color;
    if (selected)
    {
      color = ClientConfig.getAccentColor();
    }
    else
      color = bgColor;
    // Selection picks the base colour, while hover and press are passed through as the two shading
    // flags.
    RenderUtil.setColor(RenderUtil.shade(color, hovered, pressed));
    RenderUtil.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
  }
}

/*
 * Holds a caption and a selected flag. The width is fixed once, in the constructor, at the
 * caption's text width plus 4, and the height at 12.
 */
package net;

/**
 * A button: a click inside it tells its listeners.
 */
public class StringSetting extends AbstractComponent {
   private String text;
   private boolean selected;

   public StringSetting(String text) {
      this.text = text;
      this.setWidth((float)(ClientConfig.getTextWidth(text) + 4));
      this.setHeight(12.0F);
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      // Changing the text does not resize the element; the width still comes from the
      // constructor's text.
      this.text = text;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }
}

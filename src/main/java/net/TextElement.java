/*
 * Edits its own text from key presses: backspace drops the last character and printable characters
 * are appended. Every key still goes on to the super handler afterwards. It counts as focused only
 * when its parent is an AbstractWidgetContainer whose focused child is this element.
 */
package net;

import org.lwjgl.input.Keyboard;

/**
 * A text field: typed keys edit its text and go to its key listeners.
 */
public class TextElement extends AbstractComponent {
   private String text;

   public TextElement() {
      this("");
   }

   public TextElement(String text) {
      this.text = text;
      this.setHeight(12.0F);
   }

   @Override
   public void keyTyped(int keyCode, char character) {
      if (keyCode == Keyboard.KEY_BACK) {
         // Backspace on empty text leaves it empty instead of throwing from substring.
         if (!this.text.isEmpty()) {
            this.text = this.text.substring(0, this.text.length() - 1);
         }
      } else if (character >= ' ' && character != 127) {
         // Characters below space and DEL (127) are not added; the key still reaches the super
         // handler.
         this.text = this.text + character;
      }

      // Called after the edit, so listeners see the text already updated.
      super.keyTyped(keyCode, character);
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }

   public boolean isFocused() {
      return this.getParent() instanceof AbstractWidgetContainer && ((AbstractWidgetContainer)this.getParent()).getFocusedChild() == this;
   }

   // drawn in front of the text
   public String formatValue(float width) {
      // This returns an empty prefix whatever the width.
      return "";
   }
}

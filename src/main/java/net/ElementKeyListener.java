/*
 * A callback for keys typed on an element; it receives the element, the key code and the
 * character.
 */
package net;

public interface ElementKeyListener {
   void keyTyped(GuiElement element, int keyCode, char typedChar);
}

package net;

public interface KeyListener2 {
   void keyTyped(Element2 element, int keyCode, char typedChar);
}

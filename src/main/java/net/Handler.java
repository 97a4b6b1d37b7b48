package net;

public interface Handler {
   void handle(GuiElement element);
}

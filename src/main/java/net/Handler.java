package net;

public interface Handler {
   void handle(Element2 element);
}

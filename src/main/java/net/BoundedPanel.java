package net;

class BoundedPanel extends Panel {
    final ConfigScreen screen;

    BoundedPanel(ConfigScreen screen, float x, float y) {
        super(x, y);
        this.screen = screen;
    }
}

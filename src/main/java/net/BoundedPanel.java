/*
 * Container widget at the given x and y that keeps the ConfigScreen passed to it in a final field.
 */
package net;

class BoundedPanel extends ContainerWidget {
    final ConfigScreen screen;

    BoundedPanel(ConfigScreen screen, float x, float y) {
        super(x, y);
        this.screen = screen;
    }
}

package net;

import java.awt.Rectangle;
import java.util.List;

/**
 * Computes a rectangle for an element and a list of elements.
 */
public interface BoundsProvider {
    Rectangle computeBounds(GuiContainer element, List elements);
}

package net;

import java.awt.Rectangle;
import java.util.List;

/**
 * Computes a rectangle for a container and a list of elements.
 */
public interface BoundsProvider {
    Rectangle computeBounds(GuiContainer container, List elements);
}

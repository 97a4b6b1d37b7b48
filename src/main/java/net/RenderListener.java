package net;

/** A listener for an {@link RenderEvent}. */
public interface RenderListener extends Marker {
   void onEvent(RenderEvent event);
}

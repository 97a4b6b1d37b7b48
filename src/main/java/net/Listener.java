package net;

/** A listener for an {@link Interpolator}. */
public interface Listener extends Marker {
   void onEvent(Interpolator event);
}

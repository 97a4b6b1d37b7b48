/*
 * Keeps each listener at most once and posts an event to them in registration order. The event's
 * pre flag decides whether onPreUpdate or onPostUpdate is called.
 */
package net;

import java.util.concurrent.CopyOnWriteArrayList;

// a listener may unregister itself while it is called
public class UpdateEventBus
{
	private final CopyOnWriteArrayList<UpdateListener> listeners = new CopyOnWriteArrayList<>();
	
	public void register(UpdateListener listener)
	{
		// addIfAbsent stops a second register call from making a listener run twice per event.
		listeners.addIfAbsent(listener);
	}
	
	public void unregister(UpdateListener listener)
	{
		listeners.remove(listener);
	}
	
	public void post(UpdateEvent event)
	{
		// The loop walks a snapshot, so a listener added during post is first called on the next
		// event.
		for (UpdateListener listener : listeners)
		{
			if (event.isPre())
				listener.onPreUpdate(event);
			else
				listener.onPostUpdate(event);
		}
	}
}

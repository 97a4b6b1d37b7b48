/*
 * Keeps a copy-on-write list of render listeners, each added at most once, and passes every posted
 * event to each in registration order; changes made during a post are not seen by that post.
 */
package net;

import java.util.concurrent.CopyOnWriteArrayList;

public class RenderEventBus
{
	private final CopyOnWriteArrayList<RenderListener> listeners = new CopyOnWriteArrayList<>();
	
	public void register(RenderListener listener)
	{
		listeners.addIfAbsent(listener);
	}
	
	public void unregister(RenderListener listener)
	{
		listeners.remove(listener);
	}
	
	public void post(RenderEvent event)
	{
		for (RenderListener listener : listeners)
			listener.onEvent(event);
	}
}

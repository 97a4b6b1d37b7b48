package net;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventBusC
{
	private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
	
	public void a(Listener listener)
	{
		listeners.addIfAbsent(listener);
	}
	
	public void b(Listener listener)
	{
		listeners.remove(listener);
	}
	
	public void a(Interpolator event)
	{
		for (Object listener : listeners)
			((Listener) listener).onEvent(event);
	}
}

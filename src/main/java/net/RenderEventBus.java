package net;

import java.util.concurrent.CopyOnWriteArrayList;

public class RenderEventBus
{
	private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
	
	public void a(RenderListener listener)
	{
		listeners.addIfAbsent(listener);
	}
	
	public void b(RenderListener listener)
	{
		listeners.remove(listener);
	}
	
	public void a(RenderEvent event)
	{
		for (Object listener : listeners)
			((RenderListener) listener).onEvent(event);
	}
}

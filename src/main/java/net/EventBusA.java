package net;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventBusA
{
	private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
	
	public void a(EventListenerA listener)
	{
		listeners.addIfAbsent(listener);
	}
	
	public void b(EventListenerA listener)
	{
		listeners.remove(listener);
	}
	
	public void a(ModelPanel event)
	{
		for (Object listener : listeners)
			((EventListenerA) listener).onPacket(event, event.getPanel());
	}
}

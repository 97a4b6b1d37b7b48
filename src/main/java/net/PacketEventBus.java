package net;

import java.util.concurrent.CopyOnWriteArrayList;

public class PacketEventBus
{
	private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
	
	public void a(PacketListener listener)
	{
		listeners.addIfAbsent(listener);
	}
	
	public void b(PacketListener listener)
	{
		listeners.remove(listener);
	}
	
	public void a(PacketEvent event)
	{
		for (Object listener : listeners)
			((PacketListener) listener).onPacket(event, event.getPanel());
	}
}

package net;

import java.util.concurrent.CopyOnWriteArrayList;

public class PacketEventBus
{
	private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
	
	public void register(PacketListener listener)
	{
		listeners.addIfAbsent(listener);
	}
	
	public void unregister(PacketListener listener)
	{
		listeners.remove(listener);
	}
	
	public void post(PacketEvent event)
	{
		for (Object listener : listeners)
			((PacketListener) listener).onPacket(event, event.getPhase());
	}
}

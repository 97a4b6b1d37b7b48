package net;

import java.util.concurrent.CopyOnWriteArrayList;

public class PacketEventBus
{
	private final CopyOnWriteArrayList<PacketListener> listeners = new CopyOnWriteArrayList<>();
	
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
		for (PacketListener listener : listeners)
			listener.onPacket(event, event.getPhase());
	}
}

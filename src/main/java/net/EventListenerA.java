package net;

public interface EventListenerA extends Marker
{
	void onPacket(ModelPanel event, EventPhase phase);
}

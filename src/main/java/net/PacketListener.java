package net;

public interface PacketListener extends Marker
{
	void onPacket(PacketEvent event, EventPhase phase);
}

// Stand-in for the game's network handler: packets pass the client's packet event on their way out and in.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.ClientConfig;
import net.EventPhase;
import net.PacketEvent;
import net.minecraft.dcb;

public class NetHandler {
	// packets sent, in order (there is no server)
	public final List<dcb> sent = new ArrayList<>();

	// send: the event may cancel the packet or replace it
	public void a(dcb packet) {
		PacketEvent event = new PacketEvent(EventPhase.SENT, packet);
		ClientConfig.postPacketEvent(event);
		if (!event.isCancelled())
			sent.add(event.getPacket());
	}

	// receive: the event may cancel the packet; nothing here acts on it further
	public void b(dcb packet) {
		ClientConfig.postPacketEvent(new PacketEvent(EventPhase.READ, packet));
	}
}

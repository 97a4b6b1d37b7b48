package net;

import net.minecraft.dcb;
import net.minecraft.igb;
import net.minecraft.rdb;
import net.minecraft.sdb;

/**
 * Hide command invocation by convention by removing the optional prefix
 * starting the command.
 */
public class CommandPrefixFilter implements PacketListener {
	
	private boolean commandPrefixEnabled = true;
	
	public void register() {
		ClientConfig.registerPacketListener(this);
	}
	
	@Override
	public void onPacket(PacketEvent p, EventPhase c) {
		// validate packet
		if (ClientConfig.isInitialized()) {

			if (c == EventPhase.READ) {
				if (p.getPacket() instanceof igb) {
					igb packet = (igb) p.getPacket();

					// update based on status'
					commandPrefixEnabled = !packet.c() && !packet.b();
				}
			}

			if (c == EventPhase.SENT) {
				if (p.getPacket() instanceof sdb) {
					p.setPacket(stripDotPrefix((sdb) p.getPacket()));
				}
				if (p.getPacket() instanceof rdb) {
					p.setPacket(applyChatFilter((rdb) p.getPacket()));
				}
			}
		}
	}
	
	private dcb applyChatFilter(rdb packet) {
		if (!(BoostModule.INSTANCE.isEnabled2() || GhostPlayer.INSTANCE.isEnabled2())) {
			return packet;
		}

		if (commandPrefixEnabled) {
			packet.b(false);
		}

		return packet;

	}


	private sdb stripDotPrefix(sdb packet) {

		String text = packet.a();

		if (!text.startsWith(".")) {
			return packet;
		}

		// keep only the last word of the text
		String[] params = text.split(" ");
		String newText = params[params.length - 1];

		if (newText.startsWith(".")) {
			newText = newText.substring(1, newText.length());
		}

		return new sdb(newText);
	}
	
}

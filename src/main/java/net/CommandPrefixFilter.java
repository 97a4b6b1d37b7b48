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
	
	private boolean flyingForbidden = true;
	
	public void register() {
		ClientConfig.registerPacketListener(this);
	}
	
	@Override
	public void onPacket(PacketEvent event, EventPhase phase) {
		// validate packet
		if (ClientConfig.isInitialized()) {

			if (phase == EventPhase.READ) {
				if (event.getPacket() instanceof igb) {
					igb packet = (igb) event.getPacket();

					// flying is forbidden while the server neither allows it nor has the player flying
					flyingForbidden = !packet.c() && !packet.b();
				}
			}

			if (phase == EventPhase.SENT) {
				if (event.getPacket() instanceof sdb) {
					event.setPacket(stripDotPrefix((sdb) event.getPacket()));
				}
				if (event.getPacket() instanceof rdb) {
					event.setPacket(stopFlying((rdb) event.getPacket()));
				}
			}
		}
	}
	
	private dcb stopFlying(rdb packet) {
		if (!(BoostModule.INSTANCE.isEnabled() || GhostPlayer.INSTANCE.isEnabled())) {
			return packet;
		}

		if (flyingForbidden) {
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

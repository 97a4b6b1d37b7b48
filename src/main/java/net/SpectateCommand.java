package net;

import net.minecraft.client.kb;
import net.minecraft.kx;
import net.minecraft.nv;
import net.minecraft.trb;

public class SpectateCommand implements Command {

	private nv prevCamera = null;

	private static final String[] STRINGS = new String[8];

	static {
		String[] encoded = { "", "", "", "", "", "", "", "" };
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				switch (i % 5) {
					case 0:
						key = 117;
						break;
					case 1:
						key = 72;
						break;
					case 2:
						key = 75;
						break;
					case 3:
						key = 10;
						break;
					default:
						key = 70;
						break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			STRINGS[index] = new String(chars).intern();
		}
	}

	@Override
	public String[] getAliases() {
		return new String[] {
				STRINGS[6],
				STRINGS[4],
				STRINGS[5]
		};
	}

	@Override
	public String[] getUsages() {
		return new String[] { STRINGS[0] };
	}

	@Override
	public String getName() {
		return STRINGS[7];
	}

	@Override
	public void execute(String commandName, String[] arguments) {
		if (prevCamera != null) {
			ClientConfig.sendChatMessage(STRINGS[3] + kb.N().ob().a() + STRINGS[1]);
			kb.N().a(prevCamera); // set back to the previous camera
			prevCamera = null;
			return;
		}
		
		String name = arguments[0];
		for (Object o : kb.N().t.b) {
			if (o instanceof kx) {
				kx player = (kx) o;
				if (trb.a(player.a()).equalsIgnoreCase(name)) {
					// spectate
					prevCamera = kb.N().ob();

					kb.N().a(player);
					ClientConfig.sendChatMessage(STRINGS[2] + player.a() + STRINGS[1]);
					return;
				}
			}
		}
	}
}

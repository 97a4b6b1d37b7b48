package net;

import net.minecraft.adb;
import net.minecraft.nv;
import net.minecraft.px;
import net.minecraft.vx;

public class MultiHitModule extends BindableModule implements PacketListener {
	
	int swingCooldown = 0;
	
	public MultiHitModule() {
		super(strings[1], -1);
		this.setCategory(Category.WORLD);
		this.setAliases(new String[]{ strings[2], strings[0] });
		this.setSuffix(strings[3]);
		this.setEnabled(false);
	}

	@Override
	protected void onEnable() {
		ClientConfig.registerPacketListener(this);
	}

	@Override
	protected void onDisable() {
		ClientConfig.unregisterPacketListener(this);
	}

	private boolean isAttackable(nv entity) {
        return entity != null && (entity instanceof px || entity instanceof vx);
    }
	
	@Override
	public void onPacket(PacketEvent event, EventPhase phase) {
		
		if(phase != EventPhase.SENT)
			return;
		
		if(!(event.getPacket() instanceof adb))
			return;
		
		if(swingCooldown > 0) {
			swingCooldown --;
			return;
		}
		
		adb packet = (adb) event.getPacket();
        nv entity = packet.a(mc.t);
        
        if(isAttackable(entity)) {
        	swingCooldown = 6;
            for(int i = 0; i < 6; i++) {
            	mc.I().a(new adb(entity, net.minecraft.nd.ATTACK));
            }
        }
	}
	
	private static final String[] strings;

	static {
		strings = new String[] { decode(""), decode(""), decode(""), decode("") };
	}

	// Reverses the XOR applied to the string literals
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			int key;
			switch(i % 5) {
				case 0:
					key = 127;
					break;
				case 1:
					key = 69;
					break;
				case 2:
					key = 46;
					break;
				case 3:
					key = 67;
					break;
				default:
					key = 118;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}

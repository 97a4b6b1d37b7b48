/*
 * A hidden movement module with one slider running from 1 to 10 in steps of 0.5. While enabled,
 * every pre update copies the slider's value into mc.y.P. Disabling unregisters the module and
 * puts mc.y.P back to 0.5 when mc.y exists. The constructor may also raise MovementModule.count by
 * one.
 */
package net;

import net.minecraft.nv;

public final class StepModule extends BindableModule implements UpdateListener {

	/**
	 * Although strings is declared below, it is static and filled at class load. This instance
	 * initializer therefore reads a ready array.
	 */
	private final FloatSetting slider = new FloatSetting(strings[0],
			1.0f, 1.0f, 10.0f, 0.5f, strings[1]);
	private static final String[] strings = strs();
	
	public StepModule() {
		super(strings[3]);
		// The count is read first and written back incremented only when nv.vb is true. Otherwise
		// it stays unchanged.
		int ext = MovementModule.count;
		setCategory(Category.MOVEMENT);
		setDescription(strings[2]);
		setVisible(false);
		addSettings(new Setting[]{slider});
		if(!nv.vb)
			return;
		ext++;
		MovementModule.count = ext;
	}

	@Override
	protected void onEnable() {
		ClientConfig.registerMotionListener(this);
	}
	
	@Override
	protected void onDisable() {
		ClientConfig.unregisterMotionListener(this);
		// mc.y can be null here, so the reset is skipped rather than throwing a
		// NullPointerException.
		if(mc.y != null)
			mc.y.P = 0.5f;
	}
	
	@Override
	public void onPreUpdate(UpdateEvent event) {
		// The value is read on every pre update, so moving the slider takes effect on the next
		// update without re-enabling.
		mc.y.P = slider.getValue();
	}

	@Override
	public void onPostUpdate(UpdateEvent event) {}

	private static String[] strs() {
		return new String[]{decode(""), decode(""), decode(""), decode("")};
	}

	// undoes the XOR applied to the stored string constants
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		// The same five-position repeating XOR key as in the other modules, but with this class's
		// own values.
		while(i < chars.length) {
			int key;
			switch(i % 5) {
				case 0:
					key = 106;
					break;
				case 1:
					key = 30;
					break;
				case 2:
					key = 11;
					break;
				case 3:
					key = 29;
					break;
				default:
					key = 39;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}
	
}

/*
 * A render module with two modes chosen by a setting. In the first mode, each pre-update in which
 * timeout.hasElapsed(25) holds raises mc.R.md by 0.25 up to 10 while enabled. After disabling, it
 * steps the value back down to the one saved on enable, then unregisters itself. In the second
 * mode, each pre-update passes a new uhb built from phb.s.I to mc.y.a, and disabling unregisters
 * at once. Construction also adds a shutdown hook given this module.
 */
package net;

import net.minecraft.phb;
import net.minecraft.uhb;

public class FullbrightModule extends BindableModule implements UpdateListener {
	private static final String[] STRINGS;

	// Strings are stored XOR-encoded and decoded once when the class loads
	static {
		String[] encoded = {"", "", "", "", "", "", ""};
		STRINGS = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int key;
				switch (pos % 5) {
					case 0:
						key = 43;
						break;
					case 1:
						key = 88;
						break;
					case 2:
						key = 118;
						break;
					case 3:
						key = 2;
						break;
					default:
						key = 40;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ key);
			}
			STRINGS[index] = new String(chars).intern();
		}
	}

	private final ModeSetting modeSetting;
	/**
	 * Package-private. It is set on enable and serves as the floor of the fade down.
	 */
	float savedGamma = 0;
	/**
	 * True from enable until the module unregisters; in the first mode that happens after the fade
	 * ends, not at disable.
	 */
	private boolean listening;
	private final int MODE_GAMMA = 0, MODE_NIGHT_VISION = 1;
	private final float MAX_GAMMA = 10, GAMMA_STEP = 0.25f;
	private final Stopwatch timeout = new Stopwatch();

	public FullbrightModule() {
		super(STRINGS[3], 46);
		setCategory(Category.RENDER);
		setAliases(new String[]{STRINGS[4]});
		setDescription(STRINGS[5]);
		setSuffix(STRINGS[0]);
		modeSetting = new ModeSetting(STRINGS[6], null, new String[]{STRINGS[2], STRINGS[1]});
		addSettings(modeSetting);
		Runtime.getRuntime().addShutdownHook(new WorldLoadThread(this));
	}

	@Override
	protected void onEnable() {
		// a fade down that is still running keeps the gamma it fades back to
		if (!listening)
			savedGamma = mc.R.md;
		listening = true;
		ClientConfig.registerMotionListener(this);
	}

	@Override
	protected void onDisable() {
		// In the first mode disabling does nothing here, which leaves onPreUpdate registered so it
		// can fade back down.
		if (modeSetting.getIndex() == MODE_NIGHT_VISION) {
			mc.y.k(phb.s.I);
			ClientConfig.unregisterMotionListener(this);
			listening = false;
		}
	}

	@Override
	public void onPreUpdate(UpdateEvent event) {
		// A step happens at most once per interval, because the timer is reset after each step.
		if (timeout.hasElapsed(25) && modeSetting.getIndex() == MODE_GAMMA) {
			if (isEnabled()) {
				mc.y.k(phb.s.I);
				mc.R.md += GAMMA_STEP;
				// From a saved 1.0, 36 steps reach the cap of 10.
				if (mc.R.md >= MAX_GAMMA) {
					mc.R.md = MAX_GAMMA;
				}
			} else {
				// Step back down to the saved value, then stop listening
				mc.R.md -= GAMMA_STEP;
				// The clamp lands the value exactly on the saved one even when a 0.25 step
				// overshoots it.
				if (mc.R.md <= savedGamma) {
					mc.R.md = savedGamma;
					ClientConfig.unregisterMotionListener(this);
					listening = false;
				}
			}
			timeout.reset();
		} else if (modeSetting.getIndex() == MODE_NIGHT_VISION) {
			final uhb itemStack = new uhb(phb.s.I, 1000000, 1);
			itemStack.b(true);
			mc.y.a(itemStack);
		}
	}

	@Override
	public void onPostUpdate(UpdateEvent event) {
	}

}

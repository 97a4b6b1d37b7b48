/*
 * A player module with one slider setting that, while enabled, caps mc.Z on every pre-update.
 * Enabling registers it for update callbacks and disabling unregisters it. Its name, alias and
 * suffix come from strings decoded at class load.
 */
package net;

public class FastPlaceModule extends BindableModule implements UpdateListener {
    /**
     * FloatSetting takes min, value, max and step in that order, so this slider runs from 0 to 4
     * in steps of 1 and starts at 2. The static strings are ready here, because class
     * initialisation finishes before any instance is built.
     */
    private FloatSetting heightSlider = new FloatSetting(FastPlaceModule.strings[2], 0.0f, 2.0f, 4.0f, 1.0f, FastPlaceModule.strings[1]);
    private static final String[] strings;

    static {
        strings = new String[]{decode(""), decode(""), decode(""), decode(""), decode("")};
    }

    // Strings are stored XOR-encoded and decoded once at class load.
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 5) {
                case 0:
                    key = 14;
                    break;
                case 1:
                    key = 46;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 2;
                    break;
                default:
                    key = 70;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public FastPlaceModule() {
        super(FastPlaceModule.strings[4], -1);
        setCategory(Category.PLAYER);
        setAliases(new String[] { FastPlaceModule.strings[3] });
        setSuffix(FastPlaceModule.strings[0]);
        addSettings(new Setting[] { this.heightSlider });
    }

    @Override
    protected void onEnable() {
        ClientConfig.registerMotionListener((UpdateListener) this);
    }

    @Override
    protected void onDisable() {
        ClientConfig.unregisterMotionListener(this);
    }

    @Override
    public void onPreUpdate(final UpdateEvent event) {
        final float selectedHeight = this.heightSlider.getValue();
        // The cap is 4 minus the slider's whole part: at 2 the cap is 2, and at 4 it is 0. mc.Z is
        // only ever lowered to the cap, never raised.
        if (mc.Z > 4 - (byte) selectedHeight) {
            mc.Z = 4 - (byte) selectedHeight;
        }
    }

    @Override
    public void onPostUpdate(final UpdateEvent event) {
    }
}

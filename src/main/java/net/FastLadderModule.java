/*
 * A movement module that starts disabled and, while enabled, is registered for update callbacks
 * and changes mc.y.q on each pre-update when its two checks pass. Enabling registers it with
 * ClientConfig and disabling unregisters it, so the hook runs only between the two calls. Its
 * name, description and suffix come from strings decoded at class load.
 */
package net;

public class FastLadderModule extends AbstractTooltipButton implements UpdateListener {
    private static final String[] settings2;

    static {
        settings2 = new String[]{decode(""), decode(""), decode("")};
    }

    // Strings are stored XOR-encoded and decoded once at class load.
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 5) {
                case 0:
                    key = 19;
                    break;
                case 1:
                    key = 38;
                    break;
                case 2:
                    key = 58;
                    break;
                case 3:
                    key = 13;
                    break;
                default:
                    key = 18;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public FastLadderModule() {
        super(settings2[2]);
        setCategory(Category.MOVEMENT);
        setDescription(settings2[1]);
        setSuffix(settings2[0]);
        setEnabled(false);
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
        // Both tests must hold. The value 0.25 is written on every pre-update in which they do,
        // and nothing in this class restores the earlier value.
        if (mc.y.cc() && mc.y.Gd.b != 0.0f) {
            mc.y.q = 0.25f;
        }
    }

    @Override
    public void onPostUpdate(final UpdateEvent event) {
    }
}

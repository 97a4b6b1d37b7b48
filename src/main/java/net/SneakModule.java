/*
 * A movement module bound to key 44, with a mode setting that has two entries. Enabling registers
 * it for motion updates, and disabling calls u0.a with false and then unregisters. In the first
 * mode, both the pre and the post update call u0.a with true on mc.R.Gc.j(). In the second mode,
 * mc.y.Gd.d is set true before each update and false after it.
 */
package net;

import net.minecraft.client.u0;

public class SneakModule extends BindableModule implements UpdateListener {
    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private final ModeSetting option;

    /**
     * XORs each character with a key that repeats every five positions and interns the result. The
     * static strings array is built from it when the class loads, so the constructor can index
     * into it.
     */
    private static String decode(String encoded) {
        char[] buf = encoded.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            int key = switch (i % 5) {
                case 0 -> 83;
                case 1 -> 84;
                case 2 -> 78;
                case 3 -> 125;
                default -> 16;
            };

            buf[i] = (char) (buf[i] ^ key);
        }
        return (new String(buf)).intern();
    }

    public SneakModule() {
        super(strings[2], 44);
        setDescription(strings[3]);
        setSuffix(strings[4]);
        setCategory(Category.MOVEMENT);
        addSettings(
                new Setting[] {
                option = new ModeSetting(
                        strings[1],
                        null,
                        new String[]{
                                strings[0],
                                strings[5]
                        })
                });
    }

    @Override
    protected void onEnable() {
        ClientConfig.registerMotionListener((UpdateListener) this);
    }

    @Override
    protected void onDisable() {
        // Passing false undoes the true that the first mode keeps setting, since no further
        // updates arrive once the module is unregistered.
        u0.a(mc.R.Gc.j(), false);
        ClientConfig.unregisterMotionListener(this);
    }

    @Override
    public void onPreUpdate(UpdateEvent event) {
        // Index 0 is the first entry of the mode list given in the constructor.
        if (option.getIndex() == 0) {
            u0.a(mc.R.Gc.j(), true);
        } else {
            mc.y.Gd.d = true;
        }
    }

    @Override
    public void onPostUpdate(UpdateEvent event) {
        if (option.getIndex() == 0) {
            u0.a(mc.R.Gc.j(), true);
        } else {
            // Clearing the flag after the update leaves it true only between the pre and post
            // callbacks of one update.
            mc.y.Gd.d = false;
        }
    }
}

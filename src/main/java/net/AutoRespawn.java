/*
 * Module in the PLAYER category that, once enabled, listens to packets. When a read-phase eeb
 * packet arrives whose a() value is not above zero, it cancels that packet and sends a udb packet
 * built from qd.PERFORM_RESPAWN. onEnable and onDisable add and remove the listener, so onPacket
 * is only reached between those calls. The constructor takes its name, description and suffix from
 * the strings table built in the static block, and the module starts disabled.
 */
package net;

import net.minecraft.eeb;
import net.minecraft.qd;
import net.minecraft.udb;

public class AutoRespawn extends BindableModule implements PacketListener {
    public AutoRespawn() {
        super(strings[2]);
        this.setCategory(Category.PLAYER);
        this.setDescription(strings[1]);
        this.setSuffix(strings[0]);
        this.setEnabled2(false);
    }

    @Override
    public void onPacket(PacketEvent event, EventPhase phase) {
        // Only the READ phase is handled; packets seen in any other phase pass through untouched.
        if (phase == EventPhase.READ) {
            if (event.getPacket() instanceof eeb) {
                eeb healthUpdate = (eeb) event.getPacket();
                // Written as !(x > 0) so that a NaN value counts as not above zero, as do 0 and
                // negative values.
                if (!(healthUpdate.a() > 0.0F)) {
                    // The incoming packet is marked cancelled and a respawn packet is sent in its
                    // place.
                    event.setCancelled(true);
                    mc.y.ud_3.a(new udb(qd.PERFORM_RESPAWN));
                }
            }
        }
    }

    @Override
    protected void onEnable() {
        ClientConfig.registerPacketListener(this);
    }

    @Override
    protected void onDisable() {
        ClientConfig.unregisterPacketListener(this);
    }

    /**
     * Filled once by the static block below; the constructor reads index 2 as the name, 1 as the
     * description and 0 as the suffix.
     */
    private static final String[] strings;

    static {
        // decodes the string table, one entry per pass of the outer loop
        String[] decoded = new String[3];
        String[] target = decoded;
        int slot = 0;
        String encoded = "";
        int step = -1;
        // Each pass of this loop produces one entry. step starts at -1, so the default branch
        // fills slot 0 and moves to step 0. Step 0 fills slot 1 and moves to step 1, which fills
        // slot 2 and then publishes the array.
        outer:
        while (true) {
            int currentStep = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            boolean decoding = length == 1;
            while (true) {
                if (decoding) {
                    int at = pos;
                    while (true) {
                        char c = chars[at];
                        int key;
                        // Each char is XORed with a key chosen by its index modulo 5; for example
                        // index 7 gives 7 % 5 = 2, so key 1 is used.
                        switch (pos % 5) {
                            case 0:
                                key = 102;
                                break;
                            case 1:
                                key = 42;
                                break;
                            case 2:
                                key = 1;
                                break;
                            case 3:
                                key = 124;
                                break;
                            default:
                                key = 97;
                                break;
                        }
                        chars[at] = (char) (c ^ key);
                        pos++;
                        if (length != 0) {
                            break;
                        }
                        at = length;
                    }
                    decoding = false;
                    continue;
                }
                // Once every char has been processed, the buffer becomes the current entry's
                // interned value.
                if (length <= pos) {
                    String value = new String(chars).intern();
                    switch (currentStep) {
                        case 0:
                            target[slot] = value;
                            target = decoded;
                            slot = 2;
                            encoded = "";
                            step = 1;
                            continue outer;
                        case 1:
                            target[slot] = value;
                            strings = decoded;
                            break outer;
                        default:
                            target[slot] = value;
                            target = decoded;
                            slot = 1;
                            encoded = "";
                            step = 0;
                            continue outer;
                    }
                }
                decoding = true;
            }
        }
    }
}

package net;

import net.minecraft.client.p3;
import net.minecraft.client.tf;
import net.minecraft.client.xd;

public class ChestStealerModule extends AbstractTooltipButton implements UpdateListener {
    private final Stopwatch tracker = new Stopwatch();
    private tf container;
    private p3 slots;
    private int windowId;
    private int slotIndex;

    public ChestStealerModule() {
        super(strings[1]);
        setCategory(Category.WORLD);
        setSuffix(strings[0]);
    }

    @Override
    protected void onEnable() {
        ClientConfig.registerMotionListener(this);
    }

    @Override
    protected void onDisable() {
        ClientConfig.unregisterMotionListener(this);
    }

    @Override
    public void onPreUpdate(UpdateEvent event) {
        int guard = XrayModule.guard;
        if (this.container == null || this.slots == null) {
            // pick up the container screen that is currently open
            if (mc.G instanceof tf) {
                this.container = (tf) mc.G;
                this.slots = (p3) this.container.n();
                this.slotIndex = 0;
                this.windowId = this.container.A.c;
            }
            return;
        }

        if (!this.tracker.hasElapsed(125)) {
            return;
        }

        // click the next non-empty slot, close the screen once all slots are done
        boolean checkEnd = guard == 0;
        while (true) {
            if (checkEnd) {
                if (this.slotIndex < this.slots.h()) {
                    checkEnd = false;
                    continue;
                }
                mc.a((xd) null);
                this.slots = null;
                if (guard == 0) {
                    this.container = null;
                    return;
                }
            }

            if (this.slots.a(this.slotIndex) == null && guard == 0) {
                ++this.slotIndex;
                checkEnd = true;
                continue;
            }

            this.clickSlot(this.windowId, this.slotIndex, true);
            this.tracker.reset();
            ++this.slotIndex;
            return;
        }
    }

    @Override
    public void onPostUpdate(UpdateEvent event) {
    }

    private void clickSlot(int windowId, int slotIndex, boolean shift) {
        mc.k.a(windowId, slotIndex, 0, shift ? 1 : 0, mc.y);
    }

    private static final String[] strings;

    static {
        // decodes the string table, one entry per pass of the outer loop
        String[] decoded = new String[2];
        String[] target = decoded;
        int slot = 0;
        String encoded = "";
        int step = -1;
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
                        switch (pos % 5) {
                            case 0:
                                key = 116;
                                break;
                            case 1:
                                key = 7;
                                break;
                            case 2:
                                key = 28;
                                break;
                            case 3:
                                key = 24;
                                break;
                            default:
                                key = 23;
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
                if (length <= pos) {
                    String value = new String(chars).intern();
                    switch (currentStep) {
                        case 0:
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

/*
 * Picks a hotbar item for block breaking. While enabled, the module listens to packets in the SENT
 * phase. When an outgoing fdb packet has action START_DESTROY_BLOCK, it scores the items at
 * indices 0 to 8 of mc.y.Dc against the targeted block and writes the highest-scoring index into
 * mc.y.Dc.c, first recording the earlier value once. On a later sent packet of another type, once
 * mouse button 0 is released, mode index 0 writes the recorded value back and the record is
 * cleared. A score is getBlockDamage divided by the block's hardness, then by 30 or 100 depending
 * on canHarvest.
 */
package net;

import net.minecraft.csb;
import net.minecraft.fdb;
import net.minecraft.fv;
import net.minecraft.gf;
import net.minecraft.hn;
import net.minecraft.od;
import net.minecraft.phb;
import net.minecraft.v9;

import org.lwjgl.input.Mouse;

public class AutoTool extends BindableModule implements PacketListener {

    /**
     * Filled once by the static block, then read by index in the constructor for the name, the
     * aliases, the description, the suffix and the mode setting with its two options.
     */
    private static final String[] STRINGS;

    static {
        String[] encoded = {"", "", "", "", "", "", "", ""};
        STRINGS = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            STRINGS[i] = decode(encoded[i]);
        }
    }

    // XOR-decodes an obfuscated literal with a five-character rolling key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key cycles on i % 5, so the sixth character (i = 5) reuses the first key, 11;
            // intern makes equal results share one instance.
            switch (i % 5) {
                case 0:
                    key = 11;
                    break;
                case 1:
                    key = 62;
                    break;
                case 2:
                    key = 122;
                    break;
                case 3:
                    key = 96;
                    break;
                default:
                    key = 68;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Stays true from the first START_DESTROY_BLOCK until the restore step runs, so originalSlot
     * keeps the value from before any switch rather than one this module wrote itself.
     */
    private boolean saved = false;
    private int originalSlot;
    private int bestSlot;
    private final ModeSetting modeSetting;

    public AutoTool() {
        super(STRINGS[7], 36);
        this.setCategory(Category.PLAYER);
        this.setAliases(new String[]{STRINGS[0], STRINGS[6]});
        this.setDescription(STRINGS[3]);
        this.setSuffix(STRINGS[1]);
        this.addSettings(new Setting[]{this.modeSetting = new ModeSetting(STRINGS[4], null, new String[]{STRINGS[2], STRINGS[5]})});
    }

    @Override
    protected void onEnable() {
        ClientConfig.registerPacketListener(this);
    }

    @Override
    protected void onDisable() {
        ClientConfig.unregisterPacketListener(this);
    }

    @Override
    public void onPacket(PacketEvent event, EventPhase phase) {
        // Only the SENT phase is handled, so each outgoing packet is examined once.
        if (phase != EventPhase.SENT)
            return;
        if (mc.k.i()) {
            return;
        }
        if (!(event.getPacket() instanceof fdb)) {
            if (!this.saved) {
                return;
            }
            // The restore waits while button 0 is held; saved stays true, so the first non-fdb
            // packet after release performs it.
            if (Mouse.isButtonDown(0)) {
                return;
            }
            // Other modes skip the write-back but still clear saved, so the next dig records a
            // fresh original.
            if (this.modeSetting.getIndex() == 0) {
                if (mc.y.Dc.c != this.originalSlot) {
                    mc.y.Dc.c = this.originalSlot;
                    mc.k.e();
                }
            }

            this.saved = false;
            return;
        }
        fdb packet = (fdb) event.getPacket();
        if (packet.c() == od.START_DESTROY_BLOCK) {
            int bpos = this.findBestSlot(packet.a(), mc.t.b(packet.a()).c());
            // The original is recorded before the -420 check, so even a dig where nothing scores
            // above zero arms a later restore.
            if (!this.saved) {
                this.originalSlot = mc.y.Dc.c;
                this.saved = true;
            }
            if (bpos == -420) {
                return;
            }
            this.bestSlot = bpos;
            // Writes and calls mc.k.e() only when the value actually differs.
            if (mc.y.Dc.c != this.bestSlot) {
                mc.y.Dc.c = this.bestSlot;
                mc.k.e();
            }
        }
    }

    // -420 means no hotbar item was better than an empty hand
    private int findBestSlot(csb pos, gf state) {
        // Because bestEfficiency starts at 0 and the comparison is strict, zero scores never win
        // and ties keep the lower index; an exception at one index only skips that index.
        int bestSlot = -420;
        float bestEfficiency = 0;
        for (int i = 0; i < 9; i++) {
            try {
                v9 stack = AutoTool.mc.y.Dc.a(i);
                if (stack == null)
                    continue;
                float currentEfficiency = this.getEfficiency(pos, state, stack);
                if (currentEfficiency > bestEfficiency) {
                    bestEfficiency = currentEfficiency;
                    bestSlot = i;
                }
            } catch (Exception exception) {
            }
        }
        return bestSlot;
    }

    public float getEfficiency(csb pos, gf state, v9 stack) {
        // For hardness 2 and damage 8, a harvestable item scores 8 / 2 / 30 ≈ 0.133 and a
        // non-harvestable one 0.04. Zero hardness gives float infinity for positive damage, which
        // outranks any finite score.
        float blockHardness = state.b(AutoTool.mc.t, pos);
        if (blockHardness < 0.0f) {
            return 0.0f;
        }
        if (this.canHarvest(state, stack)) {
            return this.getBlockDamage(state, stack) / blockHardness / 30.0f;
        }
        return this.getBlockDamage(state, stack) / blockHardness / 100.0f;
    }

    public boolean canHarvest(gf state, v9 stack) {
        // When state.f().l() is true, the result is true whatever the stack, including null.
        if (state.f().l()) {
            return true;
        }
        return stack != null && stack.b(state);
    }

    public float getBlockDamage(gf state, v9 stack) {
        float efficiency = stack.a(state);
        // The bonus level² + 1 applies only when the base exceeds 1. For example, level 3 turns a
        // base of 6 into 16.
        if (efficiency > 1.0f) {
            int efficiencyLevel = fv.c(mc.y);
            if (efficiencyLevel > 0 && stack != null) {
                efficiency += (float) (efficiencyLevel * efficiencyLevel + 1);
            }
        }
        if (AutoTool.mc.y.a(phb.f)) {
            // The amplifier from c() scales linearly: amplifier 1 multiplies by 1 + 2 × 0.2 = 1.4.
            efficiency *= 1.0f + (float) (AutoTool.mc.y.b(phb.f).c() + 1) * 0.2f;
        }
        if (AutoTool.mc.y.a(phb.g)) {
            float potionModifier = 1.0f;
            // Each amplifier step multiplies the factor by about 0.03 after the first. Any value
            // not listed, negative ones included, falls to the default.
            switch (AutoTool.mc.y.b(phb.g).c()) {
                case 0: {
                    potionModifier = 0.3f;
                    break;
                }
                case 1: {
                    potionModifier = 0.09f;
                    break;
                }
                case 2: {
                    potionModifier = 0.0027f;
                    break;
                }
                default: {
                    potionModifier = 8.1E-4f;
                }
            }
            efficiency *= potionModifier;
        }
        // The two divisions by 5 are independent, so when both conditions hold the result is one
        // twenty-fifth.
        if (AutoTool.mc.y.a(hn.h) && !fv.i(AutoTool.mc.y)) {
            efficiency /= 5.0f;
        }
        if (!AutoTool.mc.y.x) {
            efficiency /= 5.0f;
        }
        return efficiency;
    }
}

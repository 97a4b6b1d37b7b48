/*
 * Pairs a v9 target with an array of gf entries and passes them to XrayModule. registerAll toggles
 * the key of every entry, isActive checks only the first entry's key, and getKey returns the
 * target's q() text in lower case.
 */
package net;

import net.minecraft.v9;

public class KeyBindingGroup {
    private v9 target;
    private net.minecraft.gf[] entries;
    public static int flagValue;

    public KeyBindingGroup(v9 target, net.minecraft.gf[] entries) {
        super();
        this.target = target;
        this.entries = entries;
    }

    public void registerAll() {
        for ( net.minecraft.gf entry : entries ) {
            XrayModule.INSTANCE.toggleKey(net.minecraft.gf.a(entry));
        }
    }

    public boolean isActive() {
        // entries must not be empty here; an empty array throws ArrayIndexOutOfBoundsException.
        return XrayModule.INSTANCE.isKeyDown(net.minecraft.gf.a(entries[0]));
    }

    public String getKey() {
        return target.q().toLowerCase();
    }

    public v9 getTarget() {
        return target;
    }

    public net.minecraft.gf[] getEntries() {
        return entries;
    }
}

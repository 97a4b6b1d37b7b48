package net;

import net.minecraft.m6;
import net.minecraft.v9;
import net.minecraft.w9;
import net.minecraft.z9;

public final class BlockUtil {

    private BlockUtil() {
    }

    // The item whose display name is the given name
    public static m6 resolve(String name) {
        for (m6 item : m6.registry) {
            if (new v9(item).q().equalsIgnoreCase(name)) {
                return item;
            }
        }
        return null;
    }

    // The registry entry that gives the stack
    public static z9 getEntry(v9 stack) {
        for (z9 entry : w9.a().b()) {
            if (isEnabled(entry) && entry.b().q().equals(stack.q())) {
                return entry;
            }
        }
        return null;
    }

    // Whether the entry gives an item
    public static boolean isEnabled(z9 entry) {
        return entry.b() != null;
    }
}

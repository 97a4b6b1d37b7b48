package net;

public final class ModuleState {
    public static boolean enabled;
}

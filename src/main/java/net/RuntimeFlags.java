package net;

// The obfuscator's flag read by the options screen; it stays false.
public final class RuntimeFlags
{
    public static boolean enabled;
}

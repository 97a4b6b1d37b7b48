/*
 * Holds one global on/off flag that any class can read or set.
 */
package net;

public class ControlFlags {
   public static boolean active;
}

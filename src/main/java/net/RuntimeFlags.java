/*
 * Holds one global static boolean, false until some code sets it.
 */
package net;

public class RuntimeFlags {
   public static boolean enabled;
}

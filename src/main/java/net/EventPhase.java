/*
 * Two phases, sent and read, plus one static flag shared by all callers.
 */
package net;

public enum EventPhase
{
	SENT,
	READ;
	
	public static boolean toggleFlag;
}

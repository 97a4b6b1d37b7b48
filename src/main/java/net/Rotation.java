/*
 * Holds a yaw and a pitch to apply and whether the previous angles are put back afterwards.
 */
package net;

public class Rotation
{
	public float yaw;
	public float pitch;
	public boolean restore;
}

/*
 * Records whether an update event is the pre or the post one; the flag is fixed at construction.
 */
package net;

public class UpdateEvent
{
	private final boolean pre;
	
	public UpdateEvent(boolean pre)
	{
		this.pre = pre;
	}
	
	public boolean isPre()
	{
		return pre;
	}
}

package net;

public class ContextEvent
{
	private final boolean pre;
	
	public ContextEvent(boolean pre)
	{
		this.pre = pre;
	}
	
	public boolean isPre()
	{
		return pre;
	}
}

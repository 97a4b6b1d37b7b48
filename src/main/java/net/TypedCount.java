/*
 * An immutable pairing of a dcb with an int count.
 */
package net;

import net.minecraft.dcb;

public class TypedCount
{
	public final dcb type;
	public final int count;
	
	public TypedCount(dcb type, int count)
	{
		this.type = type;
		this.count = count;
	}
}

/*
 * Base for objects that are driven through update(), with one static count shared by all of them.
 */
package net;

public abstract class AbstractUpdater
{
	public static int count;

	public abstract void update();

}

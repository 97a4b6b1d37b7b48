/*
 * The two callbacks UpdateEventBus.post chooses between, one for before an update and one for
 * after it.
 */
package net;

public interface UpdateListener extends Marker
{
	void onPreUpdate(UpdateEvent event);
	
	void onPostUpdate(UpdateEvent event);
}

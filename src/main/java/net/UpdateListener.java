package net;

public interface UpdateListener extends Marker
{
	void onPreUpdate(ContextEvent event);
	
	void onPostUpdate(ContextEvent event);
}

/*
 * Something a selection queue can apply a payload to, complete or cancel, and which reports the
 * Module it belongs to.
 */
package net;

public interface SelectionItem
{
	void cancel();
	
	void apply(Object payload);
	
	void complete();
	
	Module getModule();
}

/*
 * Receives the whole current item array whenever a list's contents change.
 */
package li.stadler.eclipsestarter.listener;

import java.util.EventListener;

import li.stadler.eclipsestarter.util.ListItem;

public interface ListListener extends EventListener{

	public void updated(ListItem[] items);
	
}

package li.stadler.eclipsestarter.util;

import java.util.ArrayList;
import java.util.List;

import li.stadler.eclipsestarter.listener.ListListener;

/**
 * Represents a List which contains.
 * {@link Workspace} or {@link Eclipse Items}.
 *
 */
public class ItemList {

	/** Contains all elements. */
	private List<ListItem> list = new ArrayList<ListItem>();
	/** All {@link ListListener}s. */
	private List<ListListener> listeners = new ArrayList<ListListener>();

	/**
	 * Adds an item.
	 *
	 * @param item {@link ListItem}
	 */
	public void addItem(ListItem item) {
		list.add(item);
		// Listeners get a new array each time, so they never share the internal list.
		fireEvent(list.toArray(new ListItem[list.size()]));
	}

	/**
	 * Removes an item.
	 *
	 * @param item {@link ListItem}
	 */
	public void removeItem(ListItem item) {
		list.remove(item);
		fireEvent(list.toArray(new ListItem[list.size()]));
	}

	/**
	 * Removes an item at a given index.
	 *
	 * @param index Position of the {@link ListItem}
	 */
	public void removeItem(int index) {
		list.remove(index);
		fireEvent(list.toArray(new ListItem[list.size()]));
	}

	/**
	 * Return the Size of the List.
	 *
	 * @return Size of the List
	 */
	public int size() {
		return list.size();
	}

	/**
	 * Returns the List as array.
	 *
	 * @return Returns a Array of {@link ListItem}s
	 */
	public ListItem[] asArray() {
		return list.toArray(new ListItem[list.size()]);
	}

	/**
	 * Adds a {@link ListListener}.
	 *
	 * @param l Listener to add
	 */
	public void addListener(ListListener l) {
		listeners.add(l);
		// A new listener is given the current contents at once, so it needs no separate initial
		// load.
		l.updated(list.toArray(new ListItem[list.size()]));
	}

	/**
	 * Removes a {@link ListListener}.
	 *
	 * @param l Removes the Listener
	 */
	public void removeListener(ListListener l) {
		listeners.remove(l);
	}

	/**
	 * Fires changed event.
	 *
	 * @param items The List of Items
	 */
	private void fireEvent(ListItem[] items) {
		// Listeners are called in the order they were added, on the caller's thread.
		for (ListListener l : listeners) {
			l.updated(items);
		}
	}
}

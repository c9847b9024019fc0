package li.stadler.eclipsestarter.util;

/**
 * Simple Interface to define {@link ListItem}s used in {@link ItemList}.
 *
 */
public interface ListItem {
	
	/** Returns the Name of the {@link ListItem}. **/
	public String getName();
	/** Returns the Path of the {@link ListItem}. **/
	public String getPath();

}

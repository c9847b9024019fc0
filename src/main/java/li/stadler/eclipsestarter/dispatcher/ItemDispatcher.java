package li.stadler.eclipsestarter.dispatcher;

import li.stadler.eclipsestarter.util.ListItem;

/**
 * Lets Read and the add action build the right item type from a path without knowing which list
 * they fill.
 */
public abstract class ItemDispatcher
{
   /**
    * Creates the list item for the given path.
    * 
    * @param path
    *           an file-path to work with
    * @return a ListItem
    */
   public abstract ListItem createItem(String path);
}

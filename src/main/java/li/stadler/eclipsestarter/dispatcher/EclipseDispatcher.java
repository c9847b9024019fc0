/*
 * Creates Eclipse items from paths; Main gives it to the Eclipse list's loader and add button.
 */
package li.stadler.eclipsestarter.dispatcher;

import li.stadler.eclipsestarter.util.Eclipse;
import li.stadler.eclipsestarter.util.ListItem;

public final class EclipseDispatcher extends ItemDispatcher
{
   @Override
   public ListItem createItem(String path)
   {
      return new Eclipse(path);
   }
}

/*
 * Creates Workspace items from paths; Main gives it to the workspace list's loader and add button.
 */
package li.stadler.eclipsestarter.dispatcher;

import li.stadler.eclipsestarter.util.ListItem;
import li.stadler.eclipsestarter.util.Workspace;

public class WorkspaceDispatcher extends ItemDispatcher
{
   @Override
   public ListItem createItem(String path)
   {
      return new Workspace(path);
   }
}

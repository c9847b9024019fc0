/*
 * Tests the item lists end to end: each test builds an ItemList through wire, which loads it from
 * a file with a dispatcher and then attaches a Save for that file and a JList view. Changes are
 * made on the list or through the remove action. They are then checked in the view, and again by
 * wiring a second list to the same file, so the file round trip is proven by reading it back.
 */
package li.stadler.eclipsestarter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JList;

import li.stadler.eclipsestarter.config.Read;
import li.stadler.eclipsestarter.config.Save;
import li.stadler.eclipsestarter.dispatcher.EclipseDispatcher;
import li.stadler.eclipsestarter.dispatcher.ItemDispatcher;
import li.stadler.eclipsestarter.dispatcher.WorkspaceDispatcher;
import li.stadler.eclipsestarter.gui.actionlistener.RemoveItemActionListener;
import li.stadler.eclipsestarter.gui.eclipse.EclipseJList;
import li.stadler.eclipsestarter.gui.workspace.WorkspaceJList;
import li.stadler.eclipsestarter.listener.ListListener;
import li.stadler.eclipsestarter.util.Eclipse;
import li.stadler.eclipsestarter.util.ItemList;
import li.stadler.eclipsestarter.util.ListItem;
import li.stadler.eclipsestarter.util.Workspace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Load, add and remove, with each list wired to its file and view as Main wires it. */
public class ListsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Read fills the list before the Save and view listeners are registered; after that, the tests
     * expect every add and remove to reach both the file and the view.
     */
    private ItemList wire(ItemDispatcher dis, File file, ListListener view) {
        ItemList list = new ItemList();
        Read.read(list, dis, file);
        list.addListener(new Save(file));
        list.addListener(view);
        return list;
    }

    /**
     * Compares by path strings, since the tests check order and location, not item identity.
     */
    private static String[] paths(ListItem[] items) {
        String[] paths = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            paths[i] = items[i].getPath();
        }
        return paths;
    }

    /**
     * Reads the view's model rather than the ItemList, so the assertions prove the view listener
     * was updated.
     */
    private static ListItem[] shown(JList view) {
        ListItem[] items = new ListItem[view.getModel().getSize()];
        for (int i = 0; i < items.length; i++) {
            items[i] = (ListItem) view.getModel().getElementAt(i);
        }
        return items;
    }

    @Test
    public void addedItemsAreShownSavedAndReadBackInOrder() {
        File file = new File(tmp.getRoot(), "eclipse");
        EclipseDispatcher dis = new EclipseDispatcher();
        EclipseJList view = new EclipseJList();
        ItemList list = wire(dis, file, view);
        list.addItem(dis.createItem("/b/second"));
        list.addItem(dis.createItem("/a/first"));
        // Expected paths are the absolute forms of the given strings in insertion order:
        // "/b/second" stays first although "/a/first" would sort before it, so the list keeps the
        // order of adding.
        String[] added = {new File("/b/second").getAbsolutePath(), new File("/a/first").getAbsolutePath()};
        assertArrayEquals(added, paths(shown(view)));

        // A fresh list on the same file must hold the same paths, with the dispatcher turning each
        // stored entry back into an Eclipse.
        ItemList loaded = wire(dis, file, new EclipseJList());
        assertArrayEquals(added, paths(loaded.asArray()));
        assertTrue(loaded.asArray()[0] instanceof Eclipse);

        ItemList none = new ItemList();
        // A file that does not exist yields an empty list and no exception.
        Read.read(none, dis, new File(tmp.getRoot(), "missing"));
        assertEquals(0, none.size());
    }

    @Test
    public void removeTakesTheSelectedItemOrNothing() {
        File file = new File(tmp.getRoot(), "workspace");
        WorkspaceDispatcher dis = new WorkspaceDispatcher();
        WorkspaceJList view = new WorkspaceJList();
        ItemList list = wire(dis, file, view);
        list.addItem(dis.createItem("/ws/one"));
        list.addItem(dis.createItem("/ws/two"));
        // The action gets both the list to change and the view whose selection names the item.
        RemoveItemActionListener remove = new RemoveItemActionListener(list, view);

        view.setSelectedIndex(0);
        // The event is passed as null, so the action relies only on the view's selection.
        remove.actionPerformed(null);
        String[] left = {new File("/ws/two").getAbsolutePath()};
        assertArrayEquals(left, paths(shown(view)));
        ItemList loaded = wire(dis, file, new WorkspaceJList());
        assertArrayEquals(left, paths(loaded.asArray()));
        assertTrue(loaded.asArray()[0] instanceof Workspace);

        // Called again without a new selection, the action must remove nothing, and the one
        // remaining item stays.
        remove.actionPerformed(null);
        assertArrayEquals(left, paths(list.asArray()));
    }
}

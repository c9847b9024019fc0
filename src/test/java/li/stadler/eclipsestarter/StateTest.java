/*
 * Tests how workspace and Eclipse folders are judged and painted: each entry object reads its
 * state from files in its folder, and the matching list cell renderer turns that state into a
 * background color. The tests change the files between checks to walk one entry through several
 * states.
 */
package li.stadler.eclipsestarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

import li.stadler.eclipsestarter.gui.eclipse.EclipseListCellRenderer;
import li.stadler.eclipsestarter.gui.workspace.WorkspaceListCellRenderer;
import li.stadler.eclipsestarter.util.Eclipse;
import li.stadler.eclipsestarter.util.Workspace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each entry's state, as read from its folder and painted by its renderer. */
public class StateTest {
    /**
     * The light green that the renderers paint for a usable entry.
     */
    private static final Color GREEN = new Color(153, 255, 153);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Renders the value as an unselected, unfocused row 0 of an empty list, so selection colors do
     * not hide the state color.
     */
    private static Color background(ListCellRenderer renderer, Object value) {
        return renderer.getListCellRendererComponent(new JList(), value, 0, false, false).getBackground();
    }

    @Test
    public void workspaceIsValidWithLockFileAndFreeWhenNotHeld() throws IOException {
        File folder = tmp.newFolder("ws");
        Workspace workspace = new Workspace(folder);
        WorkspaceListCellRenderer renderer = new WorkspaceListCellRenderer();
        // An empty folder is not a workspace and is painted light grey.
        assertFalse(workspace.isValidWorkbench());
        assertEquals(Color.lightGray, background(renderer, workspace));

        assertTrue(new File(folder, ".metadata").mkdir());
        assertTrue(new File(folder, ".metadata/.lock").createNewFile());
        assertTrue(workspace.isValidWorkbench());
        // Nothing holds the lock file, so the workspace counts as free and is painted green.
        assertFalse(workspace.isWBLocked());
        assertEquals(GREEN, background(renderer, workspace));
    }

    @Test
    public void eclipseIsSupportedOnlyFor3xWithProductFile() throws IOException {
        EclipseListCellRenderer renderer = new EclipseListCellRenderer();
        Eclipse supported = RunTest.eclipse(tmp.newFolder("e33"), "3.3.0");
        assertTrue(supported.isValidEclipse());
        assertEquals("3.3.0", supported.getVersion());
        assertEquals(GREEN, background(renderer, supported));

        // A product file with version 4.0 is outside 3.x and is painted yellow, the same as a
        // folder with no product file at all.
        assertEquals(Color.yellow, background(renderer, RunTest.eclipse(tmp.newFolder("e40"), "4.0")));

        Eclipse noProduct = new Eclipse(tmp.newFolder("none"));
        assertFalse(noProduct.isValidEclipse());
        // Without a product file the version is the empty string.
        assertEquals("", noProduct.getVersion());
        assertEquals(Color.yellow, background(renderer, noProduct));

        // A supported installation whose product file is gone: grey, with its text still readable.
        assertTrue(new File(supported.getPath(), ".eclipseproduct").delete());
        // Unlike noProduct, this entry was created while its product file existed; the cast relies
        // on the renderer returning a container whose first child carries the text.
        Container cell = (Container) renderer.getListCellRendererComponent(new JList(), supported, 0, false, false);
        assertEquals(Color.lightGray, cell.getBackground());
        // The child's text color must differ from the grey background so the entry stays readable.
        assertNotEquals(cell.getBackground(), cell.getComponent(0).getForeground());
    }
}

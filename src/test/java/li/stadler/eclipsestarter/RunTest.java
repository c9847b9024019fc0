/*
 * Tests the run panel and the launch command. A RunJPanel listens to the selection of a workspace
 * list and an Eclipse list, shows the chosen pair in its label (component 0) and enables its
 * button (component 1) only when both entries pass their checks; clicking the button starts the
 * platform launcher. The helpers build real folders in a temporary directory: an Eclipse folder
 * with a .eclipseproduct version file, and a workspace with .metadata/.lock.
 */
package li.stadler.eclipsestarter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;

import li.stadler.eclipsestarter.gui.eclipse.EclipseJList;
import li.stadler.eclipsestarter.gui.element.RunJPanel;
import li.stadler.eclipsestarter.gui.workspace.WorkspaceJList;
import li.stadler.eclipsestarter.os.MacOSX;
import li.stadler.eclipsestarter.util.Eclipse;
import li.stadler.eclipsestarter.util.Workspace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Choosing a pair in both lists and running it, with the panel joined to the lists as in Main. */
public class RunTest {
    /**
     * The bin folder of the running JVM, which the 3.3.0 launch passes after -vm.
     */
    private static final String JAVA_BIN = new File(System.getProperty("java.home"), "bin").getAbsolutePath();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a one-line product file such as "version=3.3.0\n", from which the Eclipse reads its
     * version; it is package-private so StateTest can reuse it.
     */
    static Eclipse eclipse(File folder, String version) throws IOException {
        Files.write(new File(folder, ".eclipseproduct").toPath(), ("version=" + version + "\n").getBytes());
        return new Eclipse(folder);
    }

    /**
     * The .metadata/.lock file makes the folder count as a valid workspace; the returned Workspace
     * points at the parent of .metadata, the folder named by name.
     */
    private Workspace workspace(String name) throws IOException {
        File metadata = tmp.newFolder(name, ".metadata");
        assertTrue(new File(metadata, ".lock").createNewFile());
        return new Workspace(metadata.getParentFile());
    }

    /**
     * Mirrors the application's wiring: the panel must be registered as a selection listener of
     * each list and also be given the list itself.
     */
    private static RunJPanel panel(JList workspaces, JList eclipses) {
        RunJPanel panel = new RunJPanel();
        workspaces.addListSelectionListener(panel);
        panel.setWorkspaceList(workspaces);
        eclipses.addListSelectionListener(panel);
        panel.setEclipseList(eclipses);
        return panel;
    }

    @Test
    public void runIsEnabledOnlyForAValidPair() throws IOException {
        WorkspaceJList workspaces = new WorkspaceJList();
        workspaces.setListData(new Object[] {workspace("ws"), new Workspace(tmp.newFolder("plain"))});
        EclipseJList eclipses = new EclipseJList();
        eclipses.setListData(new Object[] {eclipse(tmp.newFolder("ecl"), "3.3.0"), new Eclipse(tmp.newFolder("none"))});
        RunJPanel panel = panel(workspaces, eclipses);
        JLabel info = (JLabel) panel.getComponent(0);
        JButton run = (JButton) panel.getComponent(1);

        // With only the Eclipse chosen, the label shows a placeholder for the missing workspace
        // and the button stays off.
        eclipses.setSelectedIndex(0);
        assertEquals("Run <nothing selected> with ecl", info.getText());
        assertFalse(run.isEnabled());
        workspaces.setSelectedIndex(0);
        assertEquals("Run ws with ecl", info.getText());
        assertTrue(run.isEnabled());
        // "plain" lacks .metadata/.lock and "none" lacks a product file, so either one alone is
        // enough to disable the button.
        workspaces.setSelectedIndex(1);
        assertFalse(run.isEnabled());
        workspaces.setSelectedIndex(0);
        eclipses.setSelectedIndex(1);
        assertFalse(run.isEnabled());
    }

    @Test
    public void runStartsTheLauncherInTheEclipseFolder() throws Exception {
        File folder = tmp.newFolder("eclipse");
        File launcher = new File(folder, "Eclipse.app/Contents/MacOS/eclipse");
        assertTrue(launcher.getParentFile().mkdirs());
        // The stub launcher writes its arguments, joined by spaces, to launched.log in its working
        // directory; finding the log in the Eclipse folder proves the process was started there.
        Files.write(launcher.toPath(), "#!/bin/sh\nprintf '%s\\n' \"$*\" > launched.log\n".getBytes());
        assertTrue(launcher.setExecutable(true));
        Workspace ws = workspace("ws");
        WorkspaceJList workspaces = new WorkspaceJList();
        workspaces.setListData(new Object[] {ws});
        EclipseJList eclipses = new EclipseJList();
        eclipses.setListData(new Object[] {eclipse(folder, "3.3.0")});
        RunJPanel panel = panel(workspaces, eclipses);
        workspaces.setSelectedIndex(0);
        eclipses.setSelectedIndex(0);

        ((JButton) panel.getComponent(1)).doClick();
        File log = new File(folder, "launched.log");
        // The launch runs in a separate process, so the test polls up to 100 times at 50 ms, about
        // five seconds, until the log has content.
        for (int i = 0; i < 100 && log.length() == 0; i++) {
            Thread.sleep(50);
        }
        // For version 3.3.0 the arguments are -vm with the bin folder, -data with the workspace
        // path and -showlocation; "$*" leaves out the launcher path itself.
        assertEquals("-vm " + JAVA_BIN + " -data " + ws.getPath() + " -showlocation\n",
                new String(Files.readAllBytes(log.toPath())));
    }

    @Test
    public void olderEclipseGetsTheInterpreterAndStartupJar() throws IOException {
        File folder = tmp.newFolder("e32");
        // Calls the Unix-style settings directly, so the expected command does not go through
        // OSFactory's choice of platform.
        String[] run = new MacOSX().getRun(eclipse(folder, "3.2.1"), "/ws");
        // For 3.2.1 the array starts with the launcher, -vm names the java executable rather than
        // its folder, and -startup adds startup.jar from the Eclipse folder, all before -data and
        // -showlocation.
        assertArrayEquals(new String[] {new File(folder, "Eclipse.app/Contents/MacOS/eclipse").getAbsolutePath(),
            "-vm", new File(JAVA_BIN, "java").getAbsolutePath(), "-startup", new File(folder, "startup.jar").getAbsolutePath(),
            "-data", "/ws", "-showlocation"}, run);
    }
}

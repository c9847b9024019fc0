package li.stadler.eclipsestarter.os;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import li.stadler.eclipsestarter.util.Eclipse;

/**
 * Builds the command line to start an Eclipse instance on a given platform.
 */
public abstract class OS {

    /**
     * An Eclipse version beginning with 3.1 or 3.2 also gets -startup with startup.jar; any other
     * version gets only -vm with the bin folder.
     */
    private static String VM = "-vm";
    private static String STARTUP = "-startup";
    private static String STARTUP_FILE = "startup.jar";
    private static String VERSION_31 = "3.1";
    private static String VERSION_32 = "3.2";

    /**
     * Returns the command line to start the given Eclipse with the given workspace.
     *
     * @param eclipse the Eclipse instance to start
     * @param workspace the workspace path
     * @return the command line arguments
     */
    public String[] getRun(Eclipse eclipse, String workspace) {

        List<String> command = new ArrayList<String>();

        // First argument is the executable, for example eclipse.exe resolved against the Eclipse
        // folder.
        command.add(new File(eclipse.getPath(), this.getRunFile()).getAbsolutePath());

        // getVersion is empty when no product file was read, which takes the else branch.
        if (eclipse.getVersion().startsWith(VERSION_31)
            || eclipse.getVersion().startsWith(VERSION_32)) {
            command.add(VM);
            command.add(this.getJavaVMPath(false));
            command.add(STARTUP);
            command.add(new File(eclipse.getPath(), STARTUP_FILE).getAbsolutePath());
        } else {
            command.add(VM);
            command.add(this.getJavaVMPath(true));
        }

        // Resulting command: launcher, -vm path, optional -startup jar, -data workspace,
        // -showlocation.
        command.add("-data");
        command.add(workspace);
        command.add("-showlocation");

        return command.toArray(new String[0]);
    }

    /**
     * Returns the path passed with <code>-vm</code>: the <code>bin</code> folder
     * of the running Java for newer Eclipse versions, otherwise the Java interpreter itself.
     *
     * @return the absolute path of the Java VM
     */
    protected String getJavaVMPath(boolean isEclipse33) {
        // Uses the Java that runs this program, not one configured for Eclipse.
        String javaHome = System.getProperty("java.home");

        File javaExec = null;
        if (isEclipse33) {
            javaExec = new File(javaHome, "bin");
        } else {
            javaExec = new File(new File(javaHome, "bin"), this.getJavaInterpreter());
        }

        // A missing path aborts with an Error, not a checked exception, so callers need no catch.
        if (!javaExec.exists()) {
            throw new Error("Java Execution on path "
                            + javaExec.getAbsolutePath()
                            + " not found");
        }

        return javaExec.getAbsolutePath();
    }

    protected abstract String getJavaInterpreter();

    protected abstract String getRunFile();
}

/*
 * Supplies the macOS launcher inside the app bundle and the plain java interpreter for the shared
 * command line.
 */
package li.stadler.eclipsestarter.os;

/**
 * Mac OS X specific launch settings.
 */
public class MacOSX extends OS {

    /**
     * Resolved against the Eclipse folder by getRun.
     */
    private static final String RUN_FILE = "Eclipse.app/Contents/MacOS/eclipse";
    private static final String JAVA_INTERPRETER = "java";

    /**
     * {@inheritDoc}
     */
    @Override
	protected String getJavaInterpreter() {
        return JAVA_INTERPRETER;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getRunFile() {
        return RUN_FILE;
    }
}

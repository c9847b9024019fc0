/*
 * Supplies Windows file names for the shared command line: the eclipse.exe launcher and javaw.exe,
 * the console-less interpreter.
 */
package li.stadler.eclipsestarter.os;

/**
 * Windows specific launch settings.
 */
public class Windows extends OS {

    private static final String RUN_FILE = "eclipse.exe";
    /**
     * Used only for Eclipse 3.1 and 3.2, under the -vm option.
     */
    private static final String JAVA_INTERPRETER = "javaw.exe";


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

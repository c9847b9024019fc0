package li.stadler.eclipsestarter.os;

/**
 * Picks the launch settings of the running platform.
 */
public class OSFactory {

    /**
     * Returns {@link Windows} where the <code>os.name</code> system property
     * starts with "Windows", else {@link MacOSX}, the Unix-style launch.
     *
     * @return the {@link OS} of the running platform
     */
    public static OS getOS() {
        // Every platform not named Windows, Linux included, gets the MacOSX launch settings.
        if (System.getProperty("os.name").startsWith("Windows")) {
            return new Windows();
        }
        return new MacOSX();
    }
}

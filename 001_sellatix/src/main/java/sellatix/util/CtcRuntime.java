package sellatix.util;

import java.io.File;

/**
 * Where the client keeps its files on this computer: a folder in the user's home.
 */
public final class CtcRuntime {
    private CtcRuntime() {}

    /** The folder holding the user's preferences and, by default, the jar cache. */
    public static File getCtcHomeDir() {
        return new File(System.getProperty("user.home"), ".ctc");
    }

    /** The cache folder used when the preferences name none. */
    public static File getDefaultCacheDir() {
        return new File(getCtcHomeDir(), "cache");
    }
}

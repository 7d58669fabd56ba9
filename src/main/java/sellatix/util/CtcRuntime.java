/*
 * Works out folder paths from the user.home system property each time it is asked; only
 * getCacheDirs touches the disk, creating the default cache folder when the preferences configure
 * none.
 */
package sellatix.util;

import java.io.File;
import java.io.IOException;

/**
 * Where the client keeps its files on this computer: a folder in the user's home.
 */
public final class CtcRuntime {
    private static final String CTC_PREF = "ctc";
    private static final String PREF_CACHE_DIR = "cache.dir";

    private CtcRuntime() {}

    /** The folder holding the user's preferences and, by default, the jar cache. */
    public static File getCtcHomeDir() {
        return new File(System.getProperty("user.home"), ".ctc");
    }

    /** The cache folder used when the preferences name none. */
    public static File getDefaultCacheDir() {
        // Not created here; mkdirs in getCacheDirs creates it together with the .ctc folder above
        // it.
        return new File(getCtcHomeDir(), "cache");
    }

    /**
     * Allow user to configure one or more cache dirs through prefs. If none are
     * configured, use the default cache dir, creating it if needed. The cache loader fills
     * them, and the client takes a node's element jars from them.
     */
    public static String[] getCacheDirs () {
        // A configured list is used as is; its directories are not created or checked here.
        final String[] configuredDirs = 
            Preferences.instance().getPropertyArray (CTC_PREF, PREF_CACHE_DIR, null);

        // The default argument null is what signals that no list is configured.
        if (configuredDirs != null) {
            // One or more cache dirs are configured in the prefs...use it/them
            return configuredDirs;
        } else {
            // No cache dirs, so use the default
            final File cacheDir = getDefaultCacheDir ();
            String[] useDir = null;
            try {
                // Try to create the directory if it doesn't exist.
                if (cacheDir.exists() || cacheDir.mkdirs()) {
                    // getCanonicalPath resolves links and relative parts and may throw IOException
                    // even after the folder exists.
                    useDir = new String[] {cacheDir.getCanonicalPath()};
                }
            } catch (IOException e) {
                e.printStackTrace(System.out);
            } finally {
                // Reached both when mkdirs fails and when the canonical path throws, so the message
                // is printed in either case.
                if (useDir == null) {
                    System.out.println ("Error creating the default cache directory:" + cacheDir);
                }
            }
            // null when the folder could not be made or resolved, so callers must handle a null
            // array as well as a configured list.
            return useDir;
        }
    }
}

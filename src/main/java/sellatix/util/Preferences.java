/*
 * Holds the user's preferences in memory as one Properties table keyed "section.key". The table is
 * loaded from a file when the object is made and written back whole after every change. The single
 * shared instance reads ctc.prefs in the client's home folder. The typed getters and setters for
 * arrays, ints and booleans go through the string ones. Setting a value notifies no one: callers
 * call firePropertyChange themselves. Read and write failures are reported on standard error and
 * never thrown.
 */
package sellatix.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The user's preferences, kept as "section.key=value" lines in a properties file in the client's home
 * folder. Each change is saved at once. An array value holds its items joined by ';'.
 */
public class Preferences {
    private static final String PREFS_FILE = "ctc.prefs";
    private static final String LAUNCHER_PREFS_FILE = "launcher.prefs";
    private static final String ARRAY_SEPARATOR = ";";

    private static Preferences instance;

    private final File file;
    private final Properties props = new Properties();
    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    /** Returns the shared preferences, read from the preferences file on first use. */
    public static synchronized Preferences instance() {
        if (instance == null) {
            // The file is read only here, on the first call. Later edits made to it by other
            // programs are not seen, and the next save overwrites them.
            instance = new Preferences(new File(CtcRuntime.getCtcHomeDir(), PREFS_FILE));
        }
        return instance;
    }

    /** Returns the full path of the launcher's properties file. */
    public static String getDefaultLauncherPrefsFileName() {
        return new File(CtcRuntime.getCtcHomeDir(), LAUNCHER_PREFS_FILE).getPath();
    }

    Preferences(File file) {
        this.file = file;
        // A missing or unreadable file leaves the table empty, so every getter returns its
        // default.
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                System.err.println("Cannot read preferences " + file + ": " + e.getMessage());
            }
        }
    }

    public synchronized String getProperty(String section, String key, String def) {
        return props.getProperty(section + "." + key, def);
    }

    public synchronized void setProperty(String section, String key, String value) {
        props.setProperty(section + "." + key, value);
        // Every set rewrites the whole file, so a run of sets costs one write each.
        save();
    }

    public synchronized void removeProperty(String section, String key) {
        // Removing a key that is not there writes nothing.
        if (props.remove(section + "." + key) != null) {
            save();
        }
    }

    public String[] getPropertyArray(String section, String key, String[] def) {
        String value = getProperty(section, key, null);
        // No value gives def, and an empty value gives an empty array. Split with -1 keeps empty
        // items, so "a;;b;" gives a, empty, b, empty.
        return value == null ? def : value.isEmpty() ? new String[0] : value.split(ARRAY_SEPARATOR, -1);
    }

    public void setPropertyArray(String section, String key, String[] values) {
        // An item holding ';' reads back as two items. Both an empty array and {""} are stored as
        // "" and read back as an empty array.
        setProperty(section, key, String.join(ARRAY_SEPARATOR, values));
    }

    /** A value that is not a number gives def. */
    public int getInt(String section, String key, int def) {
        String value = getProperty(section, key, null);
        try {
            // Blanks around the number are trimmed, so " 12 " gives 12, while "12.5" or "x" gives
            // def.
            return value == null ? def : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void setInt(String section, String key, int value) {
        setProperty(section, key, Integer.toString(value));
    }

    /** A value other than "true" or "false" gives def. */
    public boolean getBoolean(String section, String key, boolean def) {
        String value = getProperty(section, key, null);
        if (value == null) {
            return def;
        }
        value = value.trim();
        // Case is ignored, so "TRUE" counts as true.
        if (value.equalsIgnoreCase("true")) {
            return true;
        }
        return value.equalsIgnoreCase("false") ? false : def;
    }

    public void setBoolean(String section, String key, boolean value) {
        setProperty(section, key, Boolean.toString(value));
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        listeners.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        listeners.removePropertyChangeListener(l);
    }

    /** Tells the listeners that the preference named key has changed. */
    public void firePropertyChange(String key) {
        // With both values null, PropertyChangeSupport fires every time instead of skipping an
        // unchanged value.
        listeners.firePropertyChange(key, null, null);
    }

    private void save() {
        File dir = file.getParentFile();
        // If the folder cannot be made, the change stays only in memory until a later save
        // succeeds.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            System.err.println("Cannot create " + dir + " for the preferences");
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        } catch (IOException e) {
            System.err.println("Cannot save preferences " + file + ": " + e.getMessage());
        }
    }
}

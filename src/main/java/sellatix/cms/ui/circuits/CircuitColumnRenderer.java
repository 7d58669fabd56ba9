/*
 * Holds the span colors in static fields, so they are not tied to any instance. The fields start
 * at fixed defaults, and loadColors replaces them with preference values, using each default again
 * when its key is missing.
 */
package sellatix.cms.ui.circuits;

import sellatix.util.Preferences;

import java.awt.Color;

/**
 * The colors the circuit tables give to the spans a circuit uses: active spans and standby
 * spans. They are read from the preferences, as RGB numbers, by loadColors.
 */
public class CircuitColumnRenderer {
    private static final String PREF = "ctc.CircuitColors";

    /**
     * These fields are public and can be changed, and loadColors replaces them; readers get
     * whatever value was loaded last.
     */
    public static Color ACTIVE_BG = Color.green;
    public static Color ACTIVE_FG = Color.black;
    public static Color STANDBY_BG = Color.magenta;
    public static Color STANDBY_FG = Color.black;

    /**
     * The private constructor means the class has no instances.
     */
    private CircuitColumnRenderer() {
    }

    /** Reads the colors again, after the preferences changed. */
    public static synchronized void loadColors() {
        ACTIVE_BG = getColor("activeBg", Color.green);
        ACTIVE_FG = getColor("activeFg", Color.black);
        STANDBY_BG = getColor("standbyBg", Color.magenta);
        STANDBY_FG = getColor("standbyFg", Color.black);
    }

    private static Color getColor(String key, Color def) {
        // The default is stored without its alpha byte. For example, Color.green's RGB value
        // 0xff00ff00 masks to 0x00ff00, and new Color(int) reads it back as opaque green.
        return new Color(Preferences.instance().getInt(PREF, key, def.getRGB() & 0xffffff));
    }
}

/*
 * Stores the chosen network map name in Preferences and notifies listeners only when it changes.
 */
package sellatix.util;

/**
 * The background map of the network view, kept in the preferences (section ctc.network, key
 * map) so that the views listening to the preferences redraw with it.
 */
public class NetworkMapUtil {
    public static final String SECTION = "ctc.network";
    public static final String KEY = "map";

    private NetworkMapUtil() {}

    /**
     * Makes mapName (for example "United States", or "-none-") the network view's map.
     */
    public static void changeNetworkMap(String mapName) {
        Preferences p = Preferences.instance();
        // Comparing first means that choosing the current map again fires no event; a missing
        // entry reads as null and always counts as a change, and the event is named
        // "ctc.network.map".
        if (!mapName.equals(p.getProperty(SECTION, KEY, null))) {
            p.setProperty(SECTION, KEY, mapName);
            p.firePropertyChange(SECTION + "." + KEY);
        }
    }
}

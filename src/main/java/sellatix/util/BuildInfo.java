/*
 * Static, non-instantiable helper that cleans version text for display.
 */
package sellatix.util;

/**
 * Helpers for software version texts as read from nodes and packages.
 */
public class BuildInfo {

    private BuildInfo() {}

    /**
     * The version text fit for display: control characters (such as the NUL padding of a fixed
     * size field) removed and surrounding white space trimmed; null gives "".
     */
    public static String sanitize(String version) {
        if (version == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(version.length());
        for (int i = 0; i < version.length(); i++) {
            char c = version.charAt(i);
            // isISOControl covers U+0000 to U+001F and U+007F to U+009F, so tabs and line breaks
            // inside the text are dropped outright rather than turned into spaces: "a\tb" becomes
            // "ab".
            if (!Character.isISOControl(c)) {
                sb.append(c);
            }
        }
        return sb.toString().trim();
    }
}

/*
 * Runs "show version" through exec. VERSION picks the first three-part version number and PLATFORM
 * picks the node's kind, and both go into a PlatformInfo. A missing version is recorded as an
 * error and gives null, while a missing kind only gives "unknown".
 */
package sellatix.util.tty;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sellatix.util.SDebug;

/**
 * Reads the node's kind and software version with "show version".
 */
public class CLIShowVersionAction extends CLIAction {

    /**
     * Only the first "Version X.Y.Z" counts, and each part must be digits only.
     */
    private static final Pattern VERSION = Pattern.compile("Version\\s+(\\d+)\\.(\\d+)\\.(\\d+)");
    /**
     * The node's kind: on the line that tells its processor, the word right before the processor's
     * parenthesis, its part before a '-'.
     */
    private static final Pattern PLATFORM = Pattern.compile("([A-Za-z]\\w*)(?:-\\S*)?\\s*\\([^\\n]*\\bprocessor\\b");

    /** The node's kind, as "crs", and its version, as "03.90" for 3.9.0. */
    public static class PlatformInfo {
        private final String neType;
        private final String version;

        PlatformInfo(String neType, String version) {
            this.neType = neType;
            this.version = version;
        }

        public String getNeType() {
            return neType;
        }

        /**
         * Two digits of major version, a dot, the minor and the maintenance version; the last
         * digit stands where the compatibility letter of other nodes does.
         */
        public String getVersion() {
            return version;
        }
    }

    public CLIShowVersionAction(String host, SDebug db) {
        super(host, db);
    }

    /**
     * @return the node's kind and version, or null when the command failed or the answer has no
     *         version
     */
    public PlatformInfo get() {
        if (exec("show version")) {
            return null;
        }
        String text = getResponse();
        Matcher v = VERSION.matcher(text);
        if (!v.find()) {
            addError("No software version in the answer of " + host);
            return null;
        }
        // The major part is padded to two digits, and minor and maintenance are joined without a
        // separator. 3.9.0 gives "03" + "." + "9" + "0" = "03.90". A two-digit minor gives a
        // longer string: 4.10.1 gives "04.101".
        String version = (v.group(1).length() < 2 ? "0" : "") + v.group(1) + "." + v.group(2)
            + v.group(3);
        Matcher p = PLATFORM.matcher(text);
        // The kind is lowercased, so "ABC" and "abc" in the answer give the same neType.
        String neType = p.find() ? p.group(1).toLowerCase() : "unknown";
        return new PlatformInfo(neType, version);
    }
}

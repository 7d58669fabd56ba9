/*
 * Fills numbered placeholders in message texts; getString and countParams read the text of an EID.
 */
package sellatix.util;

/**
 * Builds the text of error and warning messages: each {n} in a message is replaced by the n-th
 * argument; a placeholder without an argument is left as it is.
 */
public class KErrorMsg {

    protected KErrorMsg() {}

    /**
     * The text of msg with its placeholders filled from args.
     */
    public static String buildMsg(String msg, Object[] args) {
        // A null text or a null argument array returns the text unchanged.
        if (msg == null || args == null) {
            return msg;
        }
        for (int i = 0; i < args.length; i++) {
            // Each placeholder is replaced wherever it occurs, and a null argument prints as
            // "null": "The {0} command failed: {1}" with "set" and "busy" gives "The set command
            // failed: busy".
            msg = msg.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return msg;
    }

    /**
     * The text of id with its placeholders filled from args.
     */
    public static String getString(EID id, Object... args) {
        return buildMsg(id.getMessage(), args);
    }

    /**
     * How many arguments the text of id takes: one more than its highest placeholder number.
     */
    public static int countParams(EID id) {
        String msg = id.getMessage();
        int n = 0;
        for (int i = msg.indexOf('{'); i >= 0; i = msg.indexOf('{', i + 1)) {
            int j = msg.indexOf('}', i);
            // At least one character must sit between the braces, and non-numeric ones such as
            // "{x}" are skipped, so "{0} ... {1}" gives 2.
            if (j > i + 1) {
                try {
                    n = Math.max(n, Integer.parseInt(msg.substring(i + 1, j)) + 1);
                } catch (NumberFormatException e) {
                    // not a placeholder
                }
            }
        }
        return n;
    }
}

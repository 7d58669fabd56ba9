/*
 * Runs one show command through exec and takes the first decimal id out of the answer with DEC. A
 * failed command gives -1. An answer without an id also gives -1, and in that case an error is
 * recorded as well.
 */
package sellatix.util.tty;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sellatix.util.SDebug;

import com.cisco.crs.model.PlimPortId;

/**
 * Reads the LMP id of a port with "show mpls lmp interface TYPE PORT", where the answer gives it
 * as "Dec = N".
 */
public class CLILmpIdAction extends CLIAction {

    /**
     * The blanks around '=' are optional, so "Dec=12" and "Dec = 12" both match, and group 1 holds
     * the digits.
     */
    private static final Pattern DEC = Pattern.compile("Dec\\s*=\\s*(\\d+)");

    public CLILmpIdAction(String host, SDebug db) {
        super(host, db);
    }

    /**
     * @param port the port's name on the node, as "0/1/0/0"
     * @return the LMP id, or -1 when the command failed or the answer has none
     */
    public int get(PlimPortId.PlimType type, String port) {
        // In this command the type and the port are separated by a blank.
        if (exec("show mpls lmp interface " + type + " " + port)) {
            return -1;
        }
        Matcher m = DEC.matcher(getResponse());
        if (!m.find()) {
            addError("No LMP id for " + type + port + " on " + host);
            return -1;
        }
        // Only the first match is used. A digit run beyond int range makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(m.group(1));
    }
}

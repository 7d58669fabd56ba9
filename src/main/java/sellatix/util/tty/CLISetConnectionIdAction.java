/*
 * Each method sends one controller line through configure. Clearing uses the "no" form without an
 * id.
 */
package sellatix.util.tty;

/**
 * Sets or clears the network connection id of a port's DWDM controller.
 */
public class CLISetConnectionIdAction extends CLIAction {

    public CLISetConnectionIdAction(String host) {
        super(host);
    }

    /**
     * @param port the port's name on the node, as "0/1/0/0"
     * @return true when it failed
     */
    public boolean setConnectionId(String port, String connectionId) {
        // The id is appended as given, without quoting. Port "0/1/0/0" and id "abc" give
        // "controller dwdm0/1/0/0 network connection id abc".
        return configure("controller dwdm" + port + " network connection id " + connectionId);
    }

    /**
     * @return true when it failed
     */
    public boolean resetConnectionId(String port) {
        return configure("no controller dwdm" + port + " network connection id");
    }
}

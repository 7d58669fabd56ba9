/*
 * Sends one configure line per change. With shutdown false the "no" form is sent, e.g. "no
 * controller dwdm0/1/0/0 shutdown".
 */
package sellatix.util.tty;

/**
 * Shuts down or brings up a port's DWDM controller, which turns its laser off or on.
 */
public class CLIWavelengthAction extends CLIAction {

    public CLIWavelengthAction(String host) {
        super(host);
    }

    /**
     * @param port the port's name on the node, as "0/1/0/0"
     * @return true when it failed
     */
    public boolean setShutdown(String port, boolean shutdown) {
        return configure((shutdown ? "" : "no ") + "controller dwdm" + port + " shutdown");
    }
}

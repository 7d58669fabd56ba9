/*
 * Builds the LMP neighbor lines from the addresses given and hands them to configure in a single
 * call. delete removes the whole neighbor with one "no" line.
 */
package sellatix.util.tty;

import sellatix.util.SDebug;

/**
 * Sets up or removes on the router the LMP neighbor that is the optical node, with its control
 * channel over the router's management interface.
 */
public class CLIControlChannelAction extends CLIAction {

    public CLIControlChannelAction(String host, SDebug db) {
        super(host, db);
    }

    /**
     * @param neighborIp the optical node's address, which names the neighbor and is its node id
     * @param routerIp the router's own address, its LMP router id
     * @param mgmtInterface the router interface the control channel runs on
     * @return true when it failed
     */
    public boolean create(String neighborIp, String routerIp, String mgmtInterface) {
        String neighbor = "mpls traffic-eng lmp neighbor " + neighborIp;
        // The router id line is sent ahead of the two neighbor lines, in the same configure call.
        return configure("mpls traffic-eng lmp router-id " + routerIp,
                         neighbor + " ipcc interface " + mgmtInterface,
                         neighbor + " remote node-id " + neighborIp);
    }

    /**
     * @return true when it failed
     */
    public boolean delete(String neighborIp) {
        return configure("no mpls traffic-eng lmp neighbor " + neighborIp);
    }
}

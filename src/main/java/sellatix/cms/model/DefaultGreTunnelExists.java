/*
 * Adds nothing to CTCUserException beyond its type; the node's CORBA UserException is passed up
 * unchanged.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: default gre tunnel exists (from IDL xDefaultGreTunnelExists).
 */
public class DefaultGreTunnelExists extends CTCUserException {
    public DefaultGreTunnelExists(UserException ue) {
        super(ue);
    }
}

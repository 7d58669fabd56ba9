/*
 * Carries nothing of its own; the node's CORBA UserException goes unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: connection in topology upgrade (from IDL
 * xConnectionInTopologyUpgrade).
 */
public class ConnectionInTopologyUpgrade extends CTCUserException {
    public ConnectionInTopologyUpgrade(UserException ue) {
        super(ue);
    }
}

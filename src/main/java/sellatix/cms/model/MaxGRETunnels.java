/*
 * Wraps the node's error for the GRE tunnel limit, passing the IDL exception to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of gre tunnels is reached (from IDL xMaxGreTunnels).
 */
public class MaxGRETunnels extends CTCUserException {
    public MaxGRETunnels(UserException ue) {
        super(ue);
    }
}

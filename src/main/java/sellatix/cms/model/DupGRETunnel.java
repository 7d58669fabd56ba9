/*
 * Its only constructor wraps the node's CORBA UserException via CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the gre tunnel already exists (from IDL xDuplicateGreTunnel).
 */
public class DupGRETunnel extends CTCUserException {
    public DupGRETunnel(UserException ue) {
        super(ue);
    }
}

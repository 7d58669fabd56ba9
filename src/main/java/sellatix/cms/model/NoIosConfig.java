/*
 * Wraps the node's CORBA UserException for this case in a CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: no ios config (from IDL xNoIosConfig).
 */
public class NoIosConfig extends CTCUserException {
    public NoIosConfig(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's CORBA UserException for this case in a CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: no lan access (from IDL xNoLanAccess).
 */
public class NoLanAccess extends CTCUserException {
    public NoLanAccess(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the CORBA UserException for this case in its own CTCUserException subtype.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: protect active (from IDL xProtectActive).
 */
public class ProtectActive extends CTCUserException {
    public ProtectActive(UserException ue) {
        super(ue);
    }
}

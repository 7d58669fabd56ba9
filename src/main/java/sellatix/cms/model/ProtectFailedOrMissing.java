/*
 * One constructor: the CORBA UserException passes unchanged to CTCUserException, giving callers a
 * type to catch.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: protect failed or missing (from IDL xProtectFailedOrMissing).
 */
public class ProtectFailedOrMissing extends CTCUserException {
    public ProtectFailedOrMissing(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass for a LAN the node reports as
 * different.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: lan different (from IDL xLanDifferent).
 */
public class LanDifferent extends CTCUserException {
    public LanDifferent(UserException ue) {
        super(ue);
    }
}

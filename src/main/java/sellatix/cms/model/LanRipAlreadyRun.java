/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass for RIP that already runs on
 * the LAN.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: lan rip already run (from IDL xLanRipAlreadyRun).
 */
public class LanRipAlreadyRun extends CTCUserException {
    public LanRipAlreadyRun(UserException ue) {
        super(ue);
    }
}

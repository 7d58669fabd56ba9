/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass for OSPF that already runs on
 * the LAN.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: lan ospf already run (from IDL xLanOspfAlreadyRun).
 */
public class LanOspfAlreadyRun extends CTCUserException {
    public LanOspfAlreadyRun(UserException ue) {
        super(ue);
    }
}

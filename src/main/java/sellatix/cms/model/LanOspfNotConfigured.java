/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass for OSPF that is not
 * configured on the LAN.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: lan ospf not configured (from IDL xLanOspfNotConfigured).
 */
public class LanOspfNotConfigured extends CTCUserException {
    public LanOspfNotConfigured(UserException ue) {
        super(ue);
    }
}

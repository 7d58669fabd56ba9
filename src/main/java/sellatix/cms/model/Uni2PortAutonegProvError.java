/*
 * Extends CTCUserException directly and wraps the CORBA user exception the node raised, nothing
 * more.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: uni2 port autoneg prov error (from IDL xUni2PortAutonegProvError).
 */
public class Uni2PortAutonegProvError extends CTCUserException {
    public Uni2PortAutonegProvError(UserException ue) {
        super(ue);
    }
}

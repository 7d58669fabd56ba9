/*
 * Wraps the CORBA UserException the node raised for an incompatible end point, so callers can
 * catch this case by its own type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: end point incompatible (from IDL xEndPointIncompatible).
 */
public class EndPointIncompatible extends CTCUserException {
    public EndPointIncompatible(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the CORBA UserException the node raised for an end point already in use, so callers can
 * catch that case by type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: end point in use (from IDL xEndPointInUse).
 */
public class EndPointInUse extends CTCUserException {
    public EndPointInUse(UserException ue) {
        super(ue);
    }
}

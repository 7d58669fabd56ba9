/*
 * Exception built only from a CORBA UserException, which it passes unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the stats series does not exist (from IDL xNoSuchStatsSeries).
 */
public class NoSuchStatsSeries extends CTCUserException {
    public NoSuchStatsSeries(UserException ue) {
        super(ue);
    }
}

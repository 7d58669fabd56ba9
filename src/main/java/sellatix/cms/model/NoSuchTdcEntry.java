/*
 * Exception built from a CORBA UserException, which goes unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the tdc entry does not exist (from IDL xNoSuchTdcEntry).
 */
public class NoSuchTdcEntry extends CTCUserException {
    public NoSuchTdcEntry(UserException ue) {
        super(ue);
    }
}

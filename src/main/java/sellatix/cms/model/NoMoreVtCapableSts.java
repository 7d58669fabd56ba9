/*
 * Exception built only from a CORBA UserException, which it passes unchanged to the
 * CTCUserException constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when no more vt capable sts can be had (from IDL xNoMoreVtCapableSts).
 */
public class NoMoreVtCapableSts extends CTCUserException {
    public NoMoreVtCapableSts(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's CORBA UserException for this case in a CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when no more lo capable ho can be had (from IDL xNoMoreVtCapableSts).
 */
public class NoMoreLoCapableHo extends CTCUserException {
    public NoMoreLoCapableHo(UserException ue) {
        super(ue);
    }
}

/*
 * Exception built only from a CORBA UserException, which it hands unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the patch cord does not exist (from IDL xNoSuchPatchCord).
 */
public class NoSuchPatchCord extends CTCUserException {
    public NoSuchPatchCord(UserException ue) {
        super(ue);
    }
}

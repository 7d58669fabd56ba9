/*
 * Carries nothing of its own beyond the node's CORBA UserException, given to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: drops exceed max (from IDL xDropsExceedMax).
 */
public class DropsExceedMax extends CTCUserException {
    public DropsExceedMax(UserException ue) {
        super(ue);
    }
}

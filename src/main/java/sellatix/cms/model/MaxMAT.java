/*
 * Wraps the node's error for a full MAT, passing the IDL exception to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of mat is reached (from IDL xMaxMatEntries).
 */
public class MaxMAT extends CTCUserException {
    public MaxMAT(UserException ue) {
        super(ue);
    }
}

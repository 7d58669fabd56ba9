/*
 * A bare wrapper: the node's CORBA UserException goes unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: delete instead (from IDL xDeleteInstead).
 */
public class DeleteInstead extends CTCUserException {
    public DeleteInstead(UserException ue) {
        super(ue);
    }
}

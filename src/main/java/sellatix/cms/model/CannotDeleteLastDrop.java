/*
 * Lets callers catch this node error by its type; the IDL exception is kept as the cause.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: cannot delete last drop (from IDL xCannotDeleteLastDrop).
 */
public class CannotDeleteLastDrop extends CTCUserException {
    public CannotDeleteLastDrop(UserException ue) {
        super(ue);
    }
}

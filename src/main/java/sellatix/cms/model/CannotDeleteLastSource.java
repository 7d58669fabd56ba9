/*
 * Wraps the IDL exception raised by the node; its message becomes this one's.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: cannot delete last source (from IDL xCannotDeleteLastSource).
 */
public class CannotDeleteLastSource extends CTCUserException {
    public CannotDeleteLastSource(UserException ue) {
        super(ue);
    }
}

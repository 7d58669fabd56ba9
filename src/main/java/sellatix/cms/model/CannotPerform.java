/*
 * Built either from the node's IDL exception or from a message alone; in the second case
 * getUserException returns null.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: cannot perform (from IDL xCannotPerform).
 */
public class CannotPerform extends CTCUserException {
    public CannotPerform(UserException ue) {
        super(ue);
    }

    public CannotPerform(String message) {
        super(message);
    }
}

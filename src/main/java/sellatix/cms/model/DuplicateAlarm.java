/*
 * Built from the node's CORBA UserException or from a message alone; either is passed straight to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the alarm already exists (from IDL xDuplicateAlarm).
 */
public class DuplicateAlarm extends CTCUserException {
    public DuplicateAlarm(UserException ue) {
        super(ue);
    }

    public DuplicateAlarm(String message) {
        super(message);
    }
}

/*
 * Carries the node's IDL exception as its cause so that callers can catch this case by type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: cannot remove paa (from IDL xCannotRemovePaa).
 */
public class CannotRemovePAA extends CTCUserException {
    public CannotRemovePAA(UserException ue) {
        super(ue);
    }
}

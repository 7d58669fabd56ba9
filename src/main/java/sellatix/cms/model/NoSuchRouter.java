/*
 * Exception that can be built from a CORBA UserException or from a message, each passed to the
 * matching CTCUserException constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the router does not exist (from IDL xNoSuchRouter).
 */
public class NoSuchRouter extends CTCUserException {
    public NoSuchRouter(UserException ue) {
        super(ue);
    }

    public NoSuchRouter(String message) {
        super(message);
    }
}

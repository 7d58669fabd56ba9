/*
 * Unlike the other lookup failures here, it extends CTCRuntimeException, and it can be built from
 * a CORBA UserException or from a plain message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the interface does not exist (from IDL xNoSuchInterface).
 */
public class NoSuchInterface extends CTCRuntimeException {
    public NoSuchInterface(UserException ue) {
        super(ue);
    }

    public NoSuchInterface(String message) {
        super(message);
    }
}

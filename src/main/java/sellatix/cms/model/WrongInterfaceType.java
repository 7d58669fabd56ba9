/*
 * Exception extending CTCRuntimeException rather than CTCUserException, made either from the
 * node's CORBA UserException or from a plain message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the interface type is wrong for the request (from IDL xNoSuchInterface,
 * xWrongInterfaceType).
 */
public class WrongInterfaceType extends CTCRuntimeException {
    public WrongInterfaceType(UserException ue) {
        super(ue);
    }

    public WrongInterfaceType(String message) {
        super(message);
    }
}

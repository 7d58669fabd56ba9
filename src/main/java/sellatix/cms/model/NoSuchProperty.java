/*
 * Exception with two constructors, one taking a CORBA UserException and one taking a message, each
 * handed unchanged to the matching CTCUserException constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the property does not exist (from IDL xNoSuchProperty).
 */
public class NoSuchProperty extends CTCUserException {
    public NoSuchProperty(UserException ue) {
        super(ue);
    }

    public NoSuchProperty(String message) {
        super(message);
    }
}

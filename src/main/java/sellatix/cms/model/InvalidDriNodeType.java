/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected DRI
 * node type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the dri node type is invalid (from IDL xInvalidDriNodeType).
 */
public class InvalidDriNodeType extends CTCUserException {
    public InvalidDriNodeType(UserException ue) {
        super(ue);
    }
}

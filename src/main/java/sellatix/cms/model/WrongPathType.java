/*
 * Wraps the CORBA UserException the node raised, handing it unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the path type is wrong for the request (from IDL xWrongPathType).
 */
public class WrongPathType extends CTCUserException {
    public WrongPathType(UserException ue) {
        super(ue);
    }
}

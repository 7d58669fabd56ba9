/*
 * Wraps the node's CORBA UserException; its constructor forwards it to CTCUserException and keeps
 * nothing else.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the radius server already exists (from IDL xDupRadiusServer).
 */
public class DuplicateRadiusServerException extends CTCUserException {
    public DuplicateRadiusServerException(UserException ue) {
        super(ue);
    }
}

/*
 * Hands the node's CORBA UserException to CTCUserException, giving this case its own type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: path in use (from IDL xPathInUse).
 */
public class PathInUse extends CTCUserException {
    public PathInUse(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected member
 * count.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the num of members is invalid (from IDL xInvalidNumOfMembers).
 */
public class InvalidNumOfMembers extends CTCUserException {
    public InvalidNumOfMembers(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidNumOfMembers: invalid num of members.
 */
public class InvalidNumOfMembers extends CTCUserException {
    public InvalidNumOfMembers(UserException ue) {
        super(ue);
    }
}

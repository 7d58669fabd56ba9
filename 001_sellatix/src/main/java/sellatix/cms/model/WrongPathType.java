package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWrongPathType: wrong path type.
 */
public class WrongPathType extends CTCUserException {
    public WrongPathType(UserException ue) {
        super(ue);
    }
}

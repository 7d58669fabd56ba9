package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWrongNumberOfPaths: wrong number of paths.
 */
public class WrongNumberOfPaths extends CTCUserException {
    public WrongNumberOfPaths(UserException ue) {
        super(ue);
    }
}

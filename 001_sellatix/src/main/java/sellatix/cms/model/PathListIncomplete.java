package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xPathListIncomplete: path list incomplete.
 */
public class PathListIncomplete extends CTCUserException {
    public PathListIncomplete(UserException ue) {
        super(ue);
    }
}

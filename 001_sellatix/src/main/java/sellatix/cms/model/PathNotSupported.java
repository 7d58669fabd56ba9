package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xPathNotSupported: path not supported.
 */
public class PathNotSupported extends CTCUserException {
    public PathNotSupported(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xPathWidthNotsupported: path width notsupported.
 */
public class PathWidthNotsupported extends CTCUserException {
    public PathWidthNotsupported(UserException ue) {
        super(ue);
    }
}

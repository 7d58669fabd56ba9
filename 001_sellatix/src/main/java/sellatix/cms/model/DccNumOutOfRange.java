package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDccNumOutOfRange: dcc num out of range.
 */
public class DccNumOutOfRange extends CTCUserException {
    public DccNumOutOfRange(UserException ue) {
        super(ue);
    }
}

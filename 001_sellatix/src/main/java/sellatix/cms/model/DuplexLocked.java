package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplexLocked: duplex locked.
 */
public class DuplexLocked extends CTCUserException {
    public DuplexLocked(UserException ue) {
        super(ue);
    }
}

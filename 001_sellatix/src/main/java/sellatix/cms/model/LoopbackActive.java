package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xLoopbackActive: loopback active.
 */
public class LoopbackActive extends CTCUserException {
    public LoopbackActive(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchLoopback: no such loopback.
 */
public class NoSuchLoopback extends CTCUserException {
    public NoSuchLoopback(UserException ue) {
        super(ue);
    }
}

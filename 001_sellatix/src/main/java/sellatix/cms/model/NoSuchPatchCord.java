package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchPatchCord: no such patch cord.
 */
public class NoSuchPatchCord extends CTCUserException {
    public NoSuchPatchCord(UserException ue) {
        super(ue);
    }
}

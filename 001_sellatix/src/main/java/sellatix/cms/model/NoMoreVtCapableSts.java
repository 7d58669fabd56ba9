package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoMoreVtCapableSts: no more vt capable sts.
 */
public class NoMoreVtCapableSts extends CTCUserException {
    public NoMoreVtCapableSts(UserException ue) {
        super(ue);
    }
}

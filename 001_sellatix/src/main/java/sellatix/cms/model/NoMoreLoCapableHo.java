package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoMoreVtCapableSts: no more lo capable ho.
 */
public class NoMoreLoCapableHo extends CTCUserException {
    public NoMoreLoCapableHo(UserException ue) {
        super(ue);
    }
}

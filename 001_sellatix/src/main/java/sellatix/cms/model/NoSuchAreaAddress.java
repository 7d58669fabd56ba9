package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchAreaAddress: no such area address.
 */
public class NoSuchAreaAddress extends CTCUserException {
    public NoSuchAreaAddress(UserException ue) {
        super(ue);
    }
}

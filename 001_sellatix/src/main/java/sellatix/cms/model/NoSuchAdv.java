package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchAdv: no such adv.
 */
public class NoSuchAdv extends CTCUserException {
    public NoSuchAdv(UserException ue) {
        super(ue);
    }
}

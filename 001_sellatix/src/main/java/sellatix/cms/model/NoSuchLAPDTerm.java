package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchLapdTerm: no such lapd term.
 */
public class NoSuchLAPDTerm extends CTCUserException {
    public NoSuchLAPDTerm(UserException ue) {
        super(ue);
    }
}

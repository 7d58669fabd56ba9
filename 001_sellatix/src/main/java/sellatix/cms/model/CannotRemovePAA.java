package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xCannotRemovePaa: cannot remove paa.
 */
public class CannotRemovePAA extends CTCUserException {
    public CannotRemovePAA(UserException ue) {
        super(ue);
    }
}

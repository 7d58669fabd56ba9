package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSideInUse: side in use.
 */
public class SideInUse extends CTCUserException {
    public SideInUse(UserException ue) {
        super(ue);
    }
}

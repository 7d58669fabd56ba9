package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidState: in service.
 */
public class InService extends CTCUserException {
    public InService(UserException ue) {
        super(ue);
    }
}

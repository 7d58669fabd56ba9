package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xEndPointInUse: end point in use.
 */
public class EndPointInUse extends CTCUserException {
    public EndPointInUse(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xEndPointIncompatible: end point incompatible.
 */
public class EndPointIncompatible extends CTCUserException {
    public EndPointIncompatible(UserException ue) {
        super(ue);
    }
}

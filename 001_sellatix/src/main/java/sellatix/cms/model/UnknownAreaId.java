package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUnknownAreaId: unknown area id.
 */
public class UnknownAreaId extends CTCUserException {
    public UnknownAreaId(UserException ue) {
        super(ue);
    }
}

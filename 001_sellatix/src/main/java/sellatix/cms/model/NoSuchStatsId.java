package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchStatsId: no such stats id.
 */
public class NoSuchStatsId extends CTCUserException {
    public NoSuchStatsId(UserException ue) {
        super(ue);
    }
}

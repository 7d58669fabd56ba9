package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateRemoteVlinkId: duplicate remote vlink id.
 */
public class DuplicateRemoteVlinkId extends CTCUserException {
    public DuplicateRemoteVlinkId(UserException ue) {
        super(ue);
    }
}

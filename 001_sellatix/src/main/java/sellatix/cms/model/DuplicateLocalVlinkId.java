package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateLocalVlinkId: duplicate local vlink id.
 */
public class DuplicateLocalVlinkId extends CTCUserException {
    public DuplicateLocalVlinkId(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchVirtualLink: no such virtual link.
 */
public class NoSuchVirtualLink extends CTCUserException {
    public NoSuchVirtualLink(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xOperationNotSupported: i pv4 cannot be disabled in multishelf.
 */
public class IPv4CannotBeDisabledInMultishelf extends CTCUserException {
    public IPv4CannotBeDisabledInMultishelf(UserException ue) {
        super(ue);
    }
}

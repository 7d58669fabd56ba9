package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xExistingSubnet: existing subnet.
 */
public class ExistingSubnet extends CTCUserException {
    public ExistingSubnet(UserException ue) {
        super(ue);
    }
}

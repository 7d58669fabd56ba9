package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxSubnets: max subnets.
 */
public class MaxSubnets extends CTCUserException {
    public MaxSubnets(UserException ue) {
        super(ue);
    }
}

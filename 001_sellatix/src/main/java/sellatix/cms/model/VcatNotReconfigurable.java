package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xVcatNotReconfigurable: vcat not reconfigurable.
 */
public class VcatNotReconfigurable extends CTCUserException {
    public VcatNotReconfigurable(UserException ue) {
        super(ue);
    }
}

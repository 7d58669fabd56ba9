package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xIosConfigTooBig: ios config too big.
 */
public class IosConfigTooBig extends CTCUserException {
    public IosConfigTooBig(UserException ue) {
        super(ue);
    }
}

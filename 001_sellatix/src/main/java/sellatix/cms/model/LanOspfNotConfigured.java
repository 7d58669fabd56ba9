package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xLanOspfNotConfigured: lan ospf not configured.
 */
public class LanOspfNotConfigured extends CTCUserException {
    public LanOspfNotConfigured(UserException ue) {
        super(ue);
    }
}

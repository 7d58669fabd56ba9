package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xPwrMonSavLimits: pwr mon sav limits.
 */
public class PwrMonSavLimits extends CTCUserException {
    public PwrMonSavLimits(UserException ue) {
        super(ue);
    }
}

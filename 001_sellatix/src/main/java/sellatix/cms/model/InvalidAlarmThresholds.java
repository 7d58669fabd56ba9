package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidAlarmThresholds: invalid alarm thresholds.
 */
public class InvalidAlarmThresholds extends CTCUserException {
    public InvalidAlarmThresholds(UserException ue) {
        super(ue);
    }
}

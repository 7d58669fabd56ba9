package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidAlarmType: invalid alarm type.
 */
public class InvalidAlarmType extends CTCUserException {
    public InvalidAlarmType(UserException ue) {
        super(ue);
    }
}

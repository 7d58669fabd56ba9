package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidAlarmInterval: invalid alarm interval.
 */
public class InvalidAlarmInterval extends CTCUserException {
    public InvalidAlarmInterval(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoMoreAlarms: no more alarms.
 */
public class NoMoreAlarms extends CTCUserException {
    public NoMoreAlarms(UserException ue) {
        super(ue);
    }
}

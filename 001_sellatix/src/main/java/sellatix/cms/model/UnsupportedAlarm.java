package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUnsupportedAlarm: unsupported alarm.
 */
public class UnsupportedAlarm extends CTCUserException {
    public UnsupportedAlarm(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateAlarm: duplicate alarm.
 */
public class DuplicateAlarm extends CTCUserException {
    public DuplicateAlarm(UserException ue) {
        super(ue);
    }

    public DuplicateAlarm(String message) {
        super(message);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchAlarm: no such alarm.
 */
public class NoSuchAlarm extends CTCUserException {
    public NoSuchAlarm(UserException ue) {
        super(ue);
    }
}

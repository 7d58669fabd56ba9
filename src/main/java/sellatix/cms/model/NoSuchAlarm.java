/*
 * Exception whose only constructor hands a CORBA UserException to the CTCUserException
 * constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the alarm does not exist (from IDL xNoSuchAlarm).
 */
public class NoSuchAlarm extends CTCUserException {
    public NoSuchAlarm(UserException ue) {
        super(ue);
    }
}

/*
 * Keeps the node's IDL exception both as the cause and in a field of its own, so getUserException
 * still reaches it when the constructor replaces the message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Base of the client's checked exceptions. Most subclasses carry the IDL exception that the node
 * raised; getUserException returns it and getPrettyMessage gives its text without the IDL
 * repository id.
 */
public class CTCUserException extends Exception {

    private UserException userException = null;

    public CTCUserException() {
        super();
    }

    public CTCUserException(String message) {
        super(message);
    }

    public CTCUserException(String message, Throwable cause) {
        super(message, cause);
    }

    public CTCUserException(Throwable cause) {
        super(cause);
    }

    /**
     * The message is that of the IDL exception, which starts with its repository id.
     */
    public CTCUserException(UserException ue) {
        // A null IDL exception gives a null message and no cause, and getUserException then
        // returns null as well.
        super(ue == null ? null : ue.getMessage(), ue);
        userException = ue;
    }

    /**
     * Gives its own message in place of that of the IDL exception.
     */
    public CTCUserException(String message, UserException ue) {
        super(message, ue);
        userException = ue;
    }

    /**
     * The exception this one wraps, or null.
     */
    public Throwable getTargetException() {
        return getCause();
    }

    /**
     * Null when the exception was not built from an IDL exception.
     */
    public UserException getUserException() {
        return userException;
    }

    /**
     * The message without a leading IDL repository id such as "IDL:If/xConfigError:1.0". When
     * nothing else is left, the name of the IDL exception is given instead.
     */
    public String getPrettyMessage() {
        String msg = getMessage();
        if (msg == null)
            msg = "";
        // Only a leading id is removed: "IDL:If/xConfigError:1.0 slot 3 busy" becomes "slot 3
        // busy", while an id later in the text stays.
        msg = msg.replaceFirst("^IDL:\\S*:\\d+\\.\\d+", "").trim();
        if (msg.length() == 0 && userException != null)
            msg = userException.getClass().getName().replaceFirst(".*\\.x?", "");
        return msg;
    }
}

/*
 * Limits a password's length through a FixedLengthDocument and checks the typed key against a few
 * rules on demand. isValidPID records the reason for the first rule broken in exceptionMsg, which
 * getExceptionMsg then returns until the next check.
 */
package sellatix.util.gui;

import javax.swing.JPasswordField;

/**
 * A password field for a router key, which takes at most maxLength characters and can tell
 * whether its password meets the router's password rules.
 */
public class IOSPasswordField extends JPasswordField {
    private String exceptionMsg = "";

    public IOSPasswordField(int maxLength) {
        // The column count equals the maximum length, so the field is as wide as the longest key.
        super(new FixedLengthDocument(maxLength), null, maxLength);
    }

    /**
     * Whether the password meets the router's rules: not empty, not starting with a digit or white
     * space, and holding no '?'. When it does not, getExceptionMsg tells why.
     */
    public boolean isValidPID() {
        String p = String.valueOf(getPassword());
        // The rules are checked in order and only the first failure is reported, so "1?" gives the
        // digit message, not the question-mark one.
        if (p.length() == 0) {
            exceptionMsg = "The key is empty.";
        } else if (Character.isDigit(p.charAt(0))) {
            exceptionMsg = "The key cannot start with a digit.";
        } else if (Character.isWhitespace(p.charAt(0))) {
            exceptionMsg = "The key cannot start with a space.";
        } else if (p.indexOf('?') >= 0) {
            exceptionMsg = "The key cannot contain a question mark.";
        } else {
            exceptionMsg = "";
            return true;
        }
        return false;
    }

    /** Why the last isValidPID failed, or "" if it passed. */
    public String getExceptionMsg() {
        return exceptionMsg;
    }
}

/*
 * Wraps a lower-level exception under a user message and offers static helpers that pick the most
 * useful text from any exception for display.
 */
package sellatix.util;

import java.lang.reflect.Field;

/**
 * An exception that puts a message for the user (the annotation) in front of the exception that
 * caused it (the child).
 */
public class AnnotatedException extends Exception {
    private final Exception child;

    public AnnotatedException(String annotation, Exception child) {
        // The child also becomes the standard cause, so stack traces print it, while getMessage
        // returns only the annotation.
        super(annotation, child);
        this.child = child;
    }

    public Exception getChild() {
        return child;
    }

    /**
     * The text an exception carries for the user: the message field of an IDL user exception when
     * it has one, else its message, else its class name.
     */
    public static String getString(Exception e) {
        try {
            // getField finds only public fields, inherited ones included; a missing field, a null,
            // a non-String or an empty String all fall through to getMessage.
            Field f = e.getClass().getField("message");
            Object m = f.get(e);
            if (m instanceof String && ((String) m).length() > 0) {
                return (String) m;
            }
        } catch (NoSuchFieldException x) {
            // no IDL message field
        } catch (IllegalAccessException x) {
            // a public field is always readable
        }
        String m = e.getMessage();
        return m != null && m.length() > 0 ? m : e.getClass().getName();
    }

    /**
     * The class name (without package) of e and its text.
     */
    public static String prettyString(Exception e) {
        String n = e.getClass().getName();
        // For example an IOException with message "disk full" gives "IOException: disk full"; with
        // no message it gives "IOException: java.io.IOException".
        return n.substring(n.lastIndexOf('.') + 1) + ": " + getString(e);
    }
}

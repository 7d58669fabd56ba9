/*
 * Wraps unchecked failures; getTargetException is another name for getCause.
 */
package sellatix.cms.model;

/**
 * Base of the client's unchecked exceptions.
 */
public class CTCRuntimeException extends RuntimeException {

    public CTCRuntimeException() {
        super();
    }

    public CTCRuntimeException(String message) {
        super(message);
    }

    public CTCRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public CTCRuntimeException(Throwable cause) {
        super(cause);
    }

    /**
     * The exception this one wraps, or null.
     */
    public Throwable getTargetException() {
        // Null for the no-argument and message-only constructors, unless initCause sets a cause
        // later.
        return getCause();
    }
}

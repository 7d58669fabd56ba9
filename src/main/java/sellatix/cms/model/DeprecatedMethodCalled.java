/*
 * Holds only a message, which its constructor passes unchanged to CTCRuntimeException.
 */
package sellatix.cms.model;

/**
 * Thrown by a method that is no longer supported and must not be called.
 */
public class DeprecatedMethodCalled extends CTCRuntimeException {
    public DeprecatedMethodCalled(String message) {
        super(message);
    }
}

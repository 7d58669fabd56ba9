package sellatix.cms.model;

/**
 * Thrown by the model for: deprecated method called.
 */
public class DeprecatedMethodCalled extends CTCRuntimeException {
    public DeprecatedMethodCalled(String message) {
        super(message);
    }
}

package sellatix.cms.model;

/**
 * Thrown by the model for: feature not supported.
 */
public class FeatureNotSupported extends CTCRuntimeException {
    public FeatureNotSupported(String message) {
        super(message);
    }
}

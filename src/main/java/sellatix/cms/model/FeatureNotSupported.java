package sellatix.cms.model;

/**
 * Thrown by a method whose feature this kind of node or model does not support.
 */
public class FeatureNotSupported extends CTCRuntimeException {
    public FeatureNotSupported(String message) {
        super(message);
    }
}

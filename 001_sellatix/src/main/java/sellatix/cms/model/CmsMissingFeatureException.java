package sellatix.cms.model;

/**
 * Thrown by the model for: cms missing feature.
 */
public class CmsMissingFeatureException extends CTCUserException {
    public CmsMissingFeatureException(String message) {
        super(message);
    }
}

/*
 * Holds only a message, passed unchanged to CTCUserException; callers recognise the case by its
 * type.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports a feature that this client does not know.
 */
public class CmsMissingFeatureException extends CTCUserException {
    public CmsMissingFeatureException(String message) {
        super(message);
    }
}

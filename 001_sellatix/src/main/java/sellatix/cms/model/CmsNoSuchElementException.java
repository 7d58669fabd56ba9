package sellatix.cms.model;

/**
 * Thrown by the model for: cms no such element.
 */
public class CmsNoSuchElementException extends AbstractCmsNoSuchElementException {
    public CmsNoSuchElementException(String message) {
        super(message);
    }
}

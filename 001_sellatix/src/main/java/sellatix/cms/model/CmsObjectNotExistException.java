package sellatix.cms.model;

/**
 * Thrown by the model for: cms object not exist.
 */
public class CmsObjectNotExistException extends AbstractCmsObjectNotExistException {
    public CmsObjectNotExistException(String message) {
        super(message);
    }
}

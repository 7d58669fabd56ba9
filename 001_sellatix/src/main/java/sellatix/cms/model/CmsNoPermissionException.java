package sellatix.cms.model;

/**
 * Thrown by the model for: cms no permission.
 */
public class CmsNoPermissionException extends AbstractCmsIOException {
    public CmsNoPermissionException(String message) {
        super(message);
    }
}

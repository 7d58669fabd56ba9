package sellatix.cms.model;

/**
 * Thrown by the model for: cms node upgrading.
 */
public class CmsNodeUpgradingException extends AbstractCmsIOException {
    public CmsNodeUpgradingException(String message) {
        super(message);
    }
}

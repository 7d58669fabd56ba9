package sellatix.cms.model;

/**
 * Thrown by the model for: cms no such entity.
 */
public class CmsNoSuchEntityException extends AbstractCmsNoSuchEntityException {
    public CmsNoSuchEntityException(String message) {
        super(message);
    }
}

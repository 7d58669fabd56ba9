/*
 * Holds only a message, passed to AbstractCmsNoSuchEntityException, so catch blocks for that type
 * receive it as well.
 */
package sellatix.cms.model;

/**
 * Thrown when no entity model exists for the index or position asked for.
 */
public class CmsNoSuchEntityException extends AbstractCmsNoSuchEntityException {
    public CmsNoSuchEntityException(String message) {
        super(message);
    }
}

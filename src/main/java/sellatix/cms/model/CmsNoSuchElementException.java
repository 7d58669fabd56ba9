/*
 * Holds only a message, passed to AbstractCmsNoSuchElementException, so catch blocks for that type
 * receive it too.
 */
package sellatix.cms.model;

/**
 * Thrown when no element model exists for what was asked for.
 */
public class CmsNoSuchElementException extends AbstractCmsNoSuchElementException {
    public CmsNoSuchElementException(String message) {
        super(message);
    }
}

/*
 * Narrows the missing-entity failure to elements; it takes only a message, which is passed
 * straight up.
 */
package sellatix.cms.model;

/**
 * Common base of the failures to find an element of the node's model.
 */
public abstract class AbstractCmsNoSuchElementException extends AbstractCmsNoSuchEntityException {

    public AbstractCmsNoSuchElementException(String message) {
        super(message);
    }
}

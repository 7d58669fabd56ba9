/*
 * Abstract base, under CTCUserException, for missing entities; it takes only a message and passes
 * it up unchanged.
 */
package sellatix.cms.model;

/**
 * Common base of the failures to find an entity of the node's model.
 */
public abstract class AbstractCmsNoSuchEntityException extends CTCUserException {

    public AbstractCmsNoSuchEntityException(String message) {
        super(message);
    }
}

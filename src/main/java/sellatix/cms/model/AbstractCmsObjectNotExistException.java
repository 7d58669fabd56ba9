/*
 * Abstract IO failure for a remote object that has gone from the node; it is built only from a
 * message.
 */
package sellatix.cms.model;

/**
 * Common base of the failures where a remote object of the node no longer exists.
 */
public abstract class AbstractCmsObjectNotExistException extends AbstractCmsIOException {

    public AbstractCmsObjectNotExistException(String message) {
        super(message);
    }
}

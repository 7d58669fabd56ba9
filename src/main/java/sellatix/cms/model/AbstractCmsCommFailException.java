/*
 * An abstract base for failures to communicate with the node, under the IO failures. The
 * constructors pass a message or a cause up unchanged.
 */
package sellatix.cms.model;

/**
 * Common base of the communication failures with the node.
 */
public abstract class AbstractCmsCommFailException extends AbstractCmsIOException {

    public AbstractCmsCommFailException() {
        super();
    }

    public AbstractCmsCommFailException(String message) {
        super(message);
    }

    public AbstractCmsCommFailException(Throwable cause) {
        super(cause);
    }
}

/*
 * Abstract base for failures to reach the node. Its three constructors hand nothing, a message or
 * a cause straight to CTCRuntimeException, and subclasses inherit these forms.
 */
package sellatix.cms.model;

/**
 * Common base of the failures to reach the node or one of its remote objects. It is unchecked, so
 * getters that talk to the node need not declare it.
 */
public abstract class AbstractCmsIOException extends CTCRuntimeException {

    public AbstractCmsIOException() {
        super();
    }

    public AbstractCmsIOException(String message) {
        super(message);
    }

    public AbstractCmsIOException(Throwable cause) {
        super(cause);
    }
}

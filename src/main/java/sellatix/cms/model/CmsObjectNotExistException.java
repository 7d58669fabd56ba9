/*
 * Message-only subclass of AbstractCmsObjectNotExistException, which catch blocks for that type
 * also receive.
 */
package sellatix.cms.model;

/**
 * Thrown when a remote object of the node no longer exists.
 */
public class CmsObjectNotExistException extends AbstractCmsObjectNotExistException {
    public CmsObjectNotExistException(String message) {
        super(message);
    }
}

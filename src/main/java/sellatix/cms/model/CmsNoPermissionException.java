/*
 * Holds only a message, passed unchanged to AbstractCmsIOException, so handlers of that type also
 * catch it.
 */
package sellatix.cms.model;

/**
 * Thrown when the node refuses a request for want of permission.
 */
public class CmsNoPermissionException extends AbstractCmsIOException {
    public CmsNoPermissionException(String message) {
        super(message);
    }
}

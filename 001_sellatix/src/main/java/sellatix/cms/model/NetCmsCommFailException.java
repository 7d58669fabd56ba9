package sellatix.cms.model;

/**
 * Thrown by the model for: net cms comm fail.
 */
public class NetCmsCommFailException extends CmsCommFailException {
    public NetCmsCommFailException(String message) {
        super(message);
    }
}

package sellatix.cms.model;

/**
 * Thrown by the model for: security maximum users.
 */
public class SecurityMaximumUsers extends AbstractCmsSecurityException {
    public SecurityMaximumUsers(String message) {
        super(message);
    }
}

package sellatix.cms.model;

/**
 * Thrown when the maximum number of users is reached.
 */
public class SecurityMaximumUsers extends AbstractCmsSecurityException {
    public SecurityMaximumUsers(String message) {
        super(message);
    }
}

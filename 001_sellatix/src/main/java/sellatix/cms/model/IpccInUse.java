package sellatix.cms.model;

/**
 * Thrown by the model for: ipcc in use.
 */
public class IpccInUse extends CTCUserException {
    public IpccInUse(String message) {
        super(message);
    }
}

package sellatix.cms.model;

/**
 * Thrown by the model for: active or standby tcc port mismatch.
 */
public class ActiveOrStandbyTccPortMismatch extends CTCUserException {
    public ActiveOrStandbyTccPortMismatch(String message) {
        super(message);
    }
}

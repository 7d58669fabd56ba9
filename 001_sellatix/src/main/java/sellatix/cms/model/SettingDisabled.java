package sellatix.cms.model;

/**
 * Thrown by the model for: setting disabled.
 */
public class SettingDisabled extends CTCUserException {
    public SettingDisabled(String message) {
        super(message);
    }
}

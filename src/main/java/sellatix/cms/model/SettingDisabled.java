/*
 * Checked exception, built from a message, for a disabled setting.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: setting disabled.
 */
public class SettingDisabled extends CTCUserException {
    public SettingDisabled(String message) {
        super(message);
    }
}

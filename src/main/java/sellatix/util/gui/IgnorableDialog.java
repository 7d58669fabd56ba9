/*
 * Wraps JOptionPane message boxes with a check box whose state is stored in the preferences under
 * the message's nickname. show consults isIgnored first and returns silently for a message the
 * user has already chosen to ignore. Messages without a nickname are always shown plainly, with no
 * check box.
 */
package sellatix.util.gui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

import sellatix.util.Preferences;

/**
 * Information and warning messages that the user may choose not to see again. Each message has a
 * nickname; when the user ticks "Do not show this message again", the preferences keep that under
 * the nickname, with the description that names the message, and the message is not shown after
 * that. A message with an empty nickname cannot be ignored.
 */
public class IgnorableDialog {
    /** Preferences section of the ignored messages, true for each nickname ignored. */
    public static final String SECTION = "IgnorableDialog";
    /** Preferences section of the descriptions of the ignored messages, by nickname. */
    public static final String DESCRIPTION_SECTION = "IgnorableDialog.description";

    private IgnorableDialog() {
    }

    public static void infoDialog(Component parent, Object message, String title, String nickname, String description) {
        show(parent, message, title, JOptionPane.INFORMATION_MESSAGE, nickname, description);
    }

    public static void warningDialog(Component parent, Object message, String title, String nickname, String description) {
        show(parent, message, title, JOptionPane.WARNING_MESSAGE, nickname, description);
    }

    /** A warning with no parent, titled "Warning". */
    public static void warningDialog(Object message, String nickname, String description) {
        warningDialog(null, message, "Warning", nickname, description);
    }

    public static boolean isIgnored(String nickname) {
        // Null and empty nicknames are never ignored. Otherwise a nickname missing from the
        // preferences counts as not ignored.
        return nickname != null && nickname.length() > 0
                && Preferences.instance().getBoolean(SECTION, nickname, false);
    }

    private static void show(Component parent, Object message, String title, int type, String nickname, String description) {
        if (isIgnored(nickname)) {
            return;
        }
        // No nickname means no check box, since there would be no key to store the choice under.
        if (nickname == null || nickname.length() == 0) {
            JOptionPane.showMessageDialog(parent, message, title, type);
            return;
        }
        JCheckBox ignore = new JCheckBox("Do not show this message again");
        // Passing an array makes the pane show the message with the check box beneath it. The call
        // blocks until the user closes the box.
        JOptionPane.showMessageDialog(parent, new Object[] {message, ignore}, title, type);
        // Nothing is stored unless the box was ticked, so closing it unticked changes no
        // preference.
        if (ignore.isSelected()) {
            Preferences prefs = Preferences.instance();
            prefs.setBoolean(SECTION, nickname, true);
            prefs.setProperty(DESCRIPTION_SECTION, nickname, description);
        }
    }
}

/*
 * Static wrappers over JOptionPane's show methods. Each wrapper fixes the message type and passes
 * one of four icons, copied once from the current look and feel when the class loads. The error,
 * warning and info calls return nothing. The question, option and password calls return the choice
 * made, and the yes/no forms reduce it to a boolean.
 */
package sellatix.util.gui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.UIManager;

/**
 * The client's message dialogs: error, warning, information and question boxes over
 * JOptionPane, each modal over the given parent component.
 */
public class SellatixDialog extends JOptionPane {

    /**
     * Filled at class loading, so a look and feel installed later does not change these icons.
     * Each may be null, in which case JOptionPane shows its own icon for the message type.
     */
    public static final ImageIcon FATAL_ICON = lookAndFeelIcon("OptionPane.errorIcon");
    public static final ImageIcon WARNING_ICON = lookAndFeelIcon("OptionPane.warningIcon");
    public static final ImageIcon QUESTION_ICON = lookAndFeelIcon("OptionPane.questionIcon");
    public static final ImageIcon INFO_ICON = lookAndFeelIcon("OptionPane.informationIcon");

    public SellatixDialog() {
        super();
    }

    /**
     * The look and feel's icon of the given key drawn into an image, or null if it has none.
     */
    private static ImageIcon lookAndFeelIcon(String key) {
        Icon icon = UIManager.getIcon(key);
        if (icon == null) {
            return null;
        }
        // Paints the icon once into an ARGB image so its transparent parts stay clear and the
        // result is a plain ImageIcon.
        BufferedImage img = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics g = img.createGraphics();
        icon.paintIcon(null, g, 0, 0);
        // Releases the graphics' resources once the single paint is done.
        g.dispose();
        return new ImageIcon(img);
    }

    public static void errorDialog(Component parent, Object message) {
        errorDialog(parent, message, "Error");
    }

    public static void errorDialog(Component parent, Object message, String title) {
        showMessageDialog(parent, message, title, ERROR_MESSAGE, FATAL_ICON);
    }

    /**
     * An error offering the given buttons, initial being the one first selected; gives the index
     * of the button chosen, or CLOSED_OPTION.
     */
    public static int errorDialog(Component parent, Object message, String title, Object[] options, Object initial) {
        // Because options supplies the buttons, the result is an index into options rather than
        // one of the YES/NO constants.
        return showOptionDialog(parent, message, title, DEFAULT_OPTION, ERROR_MESSAGE, FATAL_ICON, options, initial);
    }

    public static void warningDialog(Component parent, Object message) {
        warningDialog(parent, message, "Warning");
    }

    public static void warningDialog(Component parent, Object message, String title) {
        showMessageDialog(parent, message, title, WARNING_MESSAGE, WARNING_ICON);
    }

    public static void infoDialog(Component parent, Object message) {
        infoDialog(parent, message, "Information");
    }

    public static void infoDialog(Component parent, Object message, String title) {
        showMessageDialog(parent, message, title, INFORMATION_MESSAGE, INFO_ICON);
    }

    /** Asks a yes/no question; gives YES_OPTION, NO_OPTION or CLOSED_OPTION. */
    public static int questionDialog(Component parent, Object message, String title) {
        return questionDialog(parent, message, title, YES_NO_OPTION);
    }

    /** Asks a question with the buttons of the option type, such as YES_NO_CANCEL_OPTION. */
    public static int questionDialog(Component parent, Object message, String title, int optionType) {
        return showConfirmDialog(parent, message, title, optionType, QUESTION_MESSAGE, QUESTION_ICON);
    }

    /** Asks a question with yes, no and cancel buttons; gives the option chosen. */
    public static int cancelableQuestionDialog(Component parent, Object message, String title) {
        return questionDialog(parent, message, title, YES_NO_CANCEL_OPTION);
    }

    /** true only when yes is chosen; closing the dialog counts as no. */
    public static boolean yesNoDialog(Component parent, Object message, String title) {
        // Both NO_OPTION and CLOSED_OPTION give false.
        return questionDialog(parent, message, title) == YES_OPTION;
    }

    /** As yesNoDialog, with the warning icon. */
    public static boolean yesNoWarningDialog(Component parent, Object message, String title) {
        return showConfirmDialog(parent, message, title, YES_NO_OPTION, WARNING_MESSAGE, WARNING_ICON) == YES_OPTION;
    }

    /**
     * Offers the given buttons, initial being the one first selected; gives the index of the
     * button chosen, or CLOSED_OPTION.
     */
    public static int optionDialog(Component parent, Object message, String title, Object[] options, Object initial) {
        // Uses the warning message type and icon, although it asks for a choice.
        return showOptionDialog(parent, message, title, DEFAULT_OPTION, WARNING_MESSAGE, WARNING_ICON, options, initial);
    }

    /**
     * Asks for a password in a hidden field; gives the text typed, or null when cancelled.
     */
    public static Object inputPasswordDialog(Component parent, Object message, String title) {
        JPasswordField field = new JPasswordField(20);
        // The message and the field are passed as an array, which JOptionPane lays out one under
        // the other.
        int answer = showConfirmDialog(parent, new Object[] {message, field}, title, OK_CANCEL_OPTION, QUESTION_MESSAGE, QUESTION_ICON);
        // Cancel or closing the dialog gives null; OK with nothing typed gives an empty string.
        return (answer == OK_OPTION ? new String(field.getPassword()) : null);
    }
}

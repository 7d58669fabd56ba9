/*
 * Builds Swing message dialogs for an EID and its arguments. getString from KErrorMsg fills the
 * text; details collects the arguments beyond countParams(id), with stack traces for Throwables;
 * title combines the kind with the EID's prefix and number. The methods differ only in how the
 * details are shown: appended to the text, in a scrolling read-only area, or not at all, as in the
 * warnings.
 */
package sellatix.util;

import java.awt.Component;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows error and warning messages in dialogs over the given component (null for none). The
 * arguments fill the message's placeholders; any argument beyond those is a detail: displayError
 * adds it below the message, displayDetailed shows it in a scrollable area under the message.
 * A Throwable detail is shown with its stack trace.
 */
public class ErrorMsg extends KErrorMsg {

    /**
     * Private constructor: only the static methods are used.
     */
    private ErrorMsg() {}

    public static void displayError(Component parent, String msg) {
        JOptionPane.showMessageDialog(parent, msg, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public static void displayError(Component parent, EID id, Object... args) {
        String details = details(id, args);
        String msg = getString(id, args);
        // A blank line separates the message from the details; with no details the message stands
        // alone.
        JOptionPane.showMessageDialog(parent, details.length() == 0 ? msg : msg + "\n\n" + details,
                title("Error", id), JOptionPane.ERROR_MESSAGE);
    }

    public static void displayDetailed(Component parent, EID id, Object... args) {
        Object body = getString(id, args);
        String details = details(id, args);
        if (details.length() > 0) {
            // 8 rows by 50 columns, read-only and scrollable, so a long stack trace does not
            // stretch the dialog.
            JTextArea area = new JTextArea(details, 8, 50);
            area.setEditable(false);
            // JOptionPane shows the elements of an Object array one under another: the text, then
            // the area.
            body = new Object[] {body, new JScrollPane(area)};
        }
        JOptionPane.showMessageDialog(parent, body, title("Error", id), JOptionPane.ERROR_MESSAGE);
    }

    public static void displayWarning(Component parent, EID id, Object... args) {
        JOptionPane.showMessageDialog(parent, getString(id, args), title("Warning", id),
                JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Asks a yes/no question with the warning's text under the given title.
     *
     * @return true when the user answered yes
     */
    public static boolean displayWarningYesNo(Component parent, EID id, String title,
            Object... args) {
        // Any answer but yes, closing the dialog included, gives false.
        return JOptionPane.showConfirmDialog(parent, getString(id, args), title(title, id),
                JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
    }

    private static String title(String kind, EID id) {
        // A "Warning" kind and id 3001 give "Warning - EID-3001".
        return kind + " - " + id.getPrefix() + "-" + id.getId();
    }

    /** The arguments the text does not use, one per line. */
    private static String details(EID id, Object[] args) {
        StringBuffer sb = new StringBuffer();
        // Starts at the index countParams returns; if it returns 2 and args is {a, b, e}, only e
        // becomes a detail. Null or shorter args give an empty string.
        for (int i = countParams(id); args != null && i < args.length; i++) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            if (args[i] instanceof Throwable) {
                StringWriter sw = new StringWriter();
                ((Throwable) args[i]).printStackTrace(new PrintWriter(sw, true));
                sb.append(sw);
            } else {
                sb.append(args[i]);
            }
        }
        return sb.toString();
    }
}

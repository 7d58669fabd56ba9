/*
 * Moves simple component updates onto the event dispatch thread. It also offers loading an icon
 * from a class resource and three-way comparisons for ints and booleans.
 */
package sellatix.util.gui;

import java.awt.Component;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Helpers for panes: changes to components that may be asked for from any thread are carried out
 * on the event dispatch thread.
 */
public class WindowHelper {

    private WindowHelper() {
    }

    /** Runs r now on the event dispatch thread, else queues it there. */
    private static void onEventThread(Runnable r) {
        // On the event thread the change happens at once. From another thread the call returns
        // before the change happens, and the change runs in queue order with other queued work.
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }

    public static void setEnabled(final Component c, final boolean enabled) {
        onEventThread(new Runnable() {
            public void run() {
                c.setEnabled(enabled);
            }
        });
    }

    public static void setLabelText(final JLabel label, final String text) {
        onEventThread(new Runnable() {
            public void run() {
                label.setText(text);
            }
        });
    }

    /**
     * The image at the resource path of the class, with the description; null if there is none.
     */
    public static Icon getIcon(Class c, String path, String description) {
        URL u = c.getResource(path);
        return (u == null ? null : new ImageIcon(u, description));
    }

    /** Negative, zero or positive as a is less than, equal to or greater than b. */
    public static int compare(int a, int b) {
        // Returns only -1, 0 or 1 and never subtracts, so extreme values such as Integer.MIN_VALUE
        // compare correctly.
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    /** false sorts before true. */
    public static int compare(boolean a, boolean b) {
        // Example: compare(true, false) gives 1, and compare(false, true) gives -1.
        return (a == b ? 0 : (a ? 1 : -1));
    }
}

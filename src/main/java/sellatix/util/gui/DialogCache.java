/*
 * Searches a frame's owned windows for a dialog that can be shown again rather than built anew;
 * nothing is stored here, and the frame's own list serves as the cache. A caller that gets null
 * makes a new dialog, which the frame then owns.
 */
package sellatix.util.gui;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;

/**
 * Finds a dialog to use again: one that the frame owns, of exactly the class asked for, and that
 * has been disposed. A disposed dialog stays owned by its frame until it is collected, so no list
 * of its own is kept.
 */
public class DialogCache {

    private DialogCache() {
    }

    /** A disposed dialog of the class owned by the frame, or null if there is none. */
    public static JDialog getRecycledDialog(Frame owner, Class c) {
        return getRecycledDialog(owner, null, c);
    }

    /**
     * As getRecycledDialog(owner, c), taking only a dialog of the given title unless the title is
     * null.
     */
    public static JDialog getRecycledDialog(Frame owner, String title, Class c) {
        if (owner == null) {
            return null;
        }
        Window[] owned = owner.getOwnedWindows();
        for (int i = 0; i < owned.length; i++) {
            Window w = owned[i];
            // The class must match exactly, so a subclass does not count. isDisplayable is false
            // once a window is disposed, and also before it has ever been packed or shown.
            if (w.getClass() == c && !w.isDisplayable()
                    && (title == null || title.equals(((JDialog) w).getTitle()))) {
                return (JDialog) w;
            }
        }
        return null;
    }
}

/*
 * Holds one shared dialog helper through which every functional view shows warnings and asks
 * questions. init swaps in the client's helper; without it, the first call to instance builds a
 * default SellatixDialog.
 */
package sellatix.util.view.fv.helper;

import java.awt.Component;

import sellatix.util.gui.SellatixDialog;

/**
 * The dialogs the functional views show, through the client's dialog.
 */
public class FunctDialog {

    private static FunctDialog instance;

    private final SellatixDialog dialog;

    private FunctDialog(SellatixDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Makes the functional views show their dialogs through the given one.
     */
    public static synchronized void init(SellatixDialog dialog) {
        // Replaces any earlier instance. Later calls to instance() get the new dialog, while
        // callers that kept a reference to the old instance still use it.
        instance = new FunctDialog(dialog);
    }

    public static synchronized FunctDialog instance() {
        if (instance == null) {
            instance = new FunctDialog(new SellatixDialog());
        }
        return instance;
    }

    public void warningFvDialog(Component parent, Object message, String title) {
        dialog.warningDialog(parent, message, title);
    }

    /**
     * Asks a yes/no question; gives JOptionPane.YES_OPTION, NO_OPTION or CLOSED_OPTION.
     */
    public int questionFvDialog(Component parent, Object message, String title) {
        // The answer is returned exactly as the underlying dialog gives it.
        return dialog.questionDialog(parent, message, title);
    }
}

package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;

import java.awt.Frame;

/**
*  This class is abstract and extends {@link WzDialog} class.
*  This class set different wizard pane names and set 'next' and 'finish' dialogs according to input.
*/
public abstract class AbstractNodeSetupDialog extends WzDialog {

    /**
     * Width in pixels; not used by any code in this class.
     */
    public final static int VIGN_WIDTH = 200;

    /**
     * Pane keys for the wizard; this one matches the key "Shelf" + 0 built for the first shelf
     * pane in NodeSetupDialog.
     */
    public static final String WZPANE_ANP = "Shelf0";
    public static final String WZPANE_ANS = "ANS Parameters";
    public static final String WZPANE_PASSIVE_UNITS = "Passive Units";
    public static final String WZPANE_PPM = "Pluggable Port Modules";
    public static final String WZPANE_CARD_PARAMS = "Card Parameters";
    public static final String WZPANE_INT_PATCHCORDS = "Internal Patchcords";
    public static final String WZPANE_SIDES = "Optical Sides";

    protected NodeSetupWizard wizard = null;
    protected NsdWizardInfo wizardInfo = null;

    /**
     * @param parent the frame of the parent window
     * @param title the title of the window
     * @param d the debug object
     * @param modal whether the dialog is modal
     */
    public AbstractNodeSetupDialog(Frame parent, String title, WzDiagDebug d, boolean modal) {
        // The back button is re-enabled whenever a wizard is attached, per setButtonsEnabled
        // below.
        this(parent, title, d, modal, true);
    }


    /**
     * @param parent the frame of the parent window
     * @param title the title of the window
     * @param d the debug object
     * @param modal whether the dialog is modal
     * @param hiddenAtClose passed on to {@link WzDialog}
     */
    public AbstractNodeSetupDialog(Frame parent, String title, WzDiagDebug d, boolean modal, boolean hiddenAtClose) {
        super(parent, title, d, modal, hiddenAtClose);
    }

    public void setFinishEnabled(boolean state) {
        // Keeps the current state of the next button and changes only finish.
        setButtonsEnabled(nextButton.isEnabled(), state);
        if (finishButton.isEnabled()) finishButton.requestFocus();
    }

    /**
     * Next and finish are kept mutually exclusive: enabling next disables finish, and disabling
     * next enables finish.
     */
    public void setNextEnabled(boolean state) {
        // note: setting next disables finish
        setButtonsEnabled(state, !state);
    }

    public void setApplyEnabled(boolean state) {
        applyButton.setEnabled(state);
    }

    public void setButtonsEnabled(boolean next, boolean finish) {
        super.setButtonsEnabled(next, finish);
        // Back stays usable while a wizard exists, even when the base class disables it, so the
        // user can return to the wizard info.
        if (!backButton.isEnabled()) { // allow going back to the wizard
            backButton.setEnabled(wizard != null);
        }
    }
}

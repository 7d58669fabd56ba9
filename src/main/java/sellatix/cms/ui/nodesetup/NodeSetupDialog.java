/*
 * Builds the node setup wizard's panes from the sections chosen in NsdWizardInfo and handles
 * leaving the dialog. The constructor fixes size and layout, shows the Apply button and calls
 * createPanesAndSetCurrent, which registers one pane per selected section through addPane, records
 * the first and last pane titles in the wizard info and opens the first registered pane. Going
 * back past the first pane returns to the NodeSetupWizard when one was given. Finishing cancels
 * the dialog, reports success or errors from the wizard info's error count and closes its log
 * stream.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.Dimension;
import java.awt.Frame;

/**
* This class manages different panes of Node Setup wizard.
 *
 */

public class NodeSetupDialog extends AbstractNodeSetupDialog {

    private final static SDebug db = new SDebug("NodeSetupDialog");

    private NodeModelDelegate nmd;

    private String currentPane, firstPane, latestPane;

    public NodeSetupDialog(NodeSetupWizard wizard, NsdWizardInfo wizardInfo, Frame parent, boolean modal) {
        super(parent, "Node Setup for " + wizardInfo.getNodeName(), new WzDiagDebug("NodeSetupDialog"), modal);

        this.wizard = wizard;
        this.wizardInfo = wizardInfo;

        nmd = wizardInfo.getNmd();
        setSize( new Dimension(950,450) );
        statusPanel.removeMouseListener(statusPanel);
        splitter.setDividerLocation(160);

        // Sets Apply button visible
        applyButton.setVisible(true);

        createPanesAndSetCurrent();
        setLocationRelativeTo(parent); // show in center of parent
    }

    private void addPane(String name, WzNsdPane p) {
        addPane(name, name, p);
    }

    /**
     * The map key and the shown title may differ: currentPane keeps the first key added, while
     * firstPane and latestPane keep the first and last titles, so on a multishelf node the first
     * key is "Shelf0" but the first title is "Shelf # " followed by that shelf's number.
     */
    private void addPane(String name, String title, WzNsdPane p) {
        wzPaneMap.put(name, p);
        if (currentPane == null) currentPane = name;
        if (firstPane == null) firstPane = title;
        latestPane = title;
    }

    protected void createPanesAndSetCurrent() {
        String s =null;
        String tmp = "";
        // Pane order follows these checks: shelves first, then passive units, card parameters,
        // PPM, patchcords, sides and ANS; one shelf pane is added per ANP entry, keyed by its
        // position in the list.
        if (wizardInfo.isAnpSelected()) {
            for (int i=0; i<wizardInfo.getAnp().size(); i++) {
                String key = "Shelf" + i;
                // if we only have one Shelf it does not have a shelf number
                if (nmd.isMultishelf())
                    tmp = "Shelf # " + wizardInfo.getAnp().elementAt(i).shelf;
                else
                    tmp = "Node Layout";

                addPane(key, tmp, new NsdAnpPane(this, makeChildDebug("Anp"), wizardInfo, i, tmp));
            }
        }
        if (wizardInfo.isPassiveUnitsSelected()) {
            addPane(WZPANE_PASSIVE_UNITS, new NsdPassiveUnitsPane(this, makeChildDebug("PassiveUnits"), wizardInfo, WZPANE_PASSIVE_UNITS)) ;
        }
        if (wizardInfo.isParamSelected()) {
            addPane(WZPANE_CARD_PARAMS, new NsdParamsPane(this, makeChildDebug("Params"), wizardInfo, WZPANE_CARD_PARAMS));
        }
        if (wizardInfo.isPpmSelected()) {
            addPane(WZPANE_PPM, new NsdPpmPane(this, makeChildDebug("Ppm"), wizardInfo, WZPANE_PPM));
        }
        if (wizardInfo.isPatchcordsSelected()) {
            addPane(WZPANE_INT_PATCHCORDS, new NsdPatchcordsPane(this, makeChildDebug("Patchcords"), wizardInfo, WZPANE_INT_PATCHCORDS));
        }
        if (wizardInfo.isSidesSelected()) {
            addPane(WZPANE_SIDES, new NsdSidesPane(this, makeChildDebug("Sides"), wizardInfo, WZPANE_SIDES));
        }
        if (wizardInfo.isAnsSelected()) {
            addPane(WZPANE_ANS, new NsdAnsPane(this, makeChildDebug("Ans"), wizardInfo, WZPANE_ANS));
        }

        // The wizard info receives titles, not map keys; for every pane except the shelf panes
        // they are the same string.
        wizardInfo.setFirstPane(firstPane);
        wizardInfo.setLastPane(latestPane);

        setCurrentPane(currentPane);
    }


    /**
     * With a wizard present the dialog is closed and disposed before the wizard is shown again, so
     * going back does not leave both windows open.
     */
    protected void backFromEmptyStack() throws Exception {
        if (wizard != null) { // back to wizard info
            close();
            dispose();
            wizard.setVisible(true);
        } else {
            super.backFromEmptyStack();
        }
    }

    protected void localValidation() {
    }

    /**
     * Respond to CANCEL button choice.
     */
    protected void handleCancel() {
        if (db.on) db.println("handleCancel: cleaning up");
        close();
    }

    /**
     * @return the message  to display when asking to cancel
     */
    protected String getCancelMessage() {
        return "Canceling will not undo any provisioning already done.\n" +
               "Is it OK to cancel " + getTitle() + "?";
    }

    /**
     * Do any required cleanup
     */
    private void close() {
    }

    /**
     * Called when the FINISH button is selected
     */
    private void terminate() {
        cancel(false);
        // Any error counted during the import turns the closing message into a warning; the log
        // stream is closed afterwards, so nothing should log to it after finish.
        if (wizardInfo.getErrCnt() > 0) {
            SellatixDialog.warningDialog(this,
                    "The wizard completed import with some error!\nCheck log for details.", "Wizard End");
        } else {
            SellatixDialog.infoDialog(this,
                    "The wizard successfully completed the import.", "Wizard End");
        }
        wizardInfo.getLogPs().close();
    }

    public void finish() {
        terminate();
    }

    public void apply() {

    }

    protected void handleFinish() {
        super.handleFinish();
    }


}

/*
 * Maintenance pane holding one button that forces an APC correction skip override on the optics
 * module it is shown for. init builds the layout once and restricts the button to superusers. A
 * click asks for confirmation, calls DwdmApcModels for the module's node with the module's shelf
 * and slot, and maps each of three failure exceptions to its own error dialog. The page-lifecycle
 * hooks are empty, and the pane shows no model data to refresh.
 */
package sellatix.cms.ui;

import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.DwdmApcModels;
import sellatix.cms.model.NoConditionsToRun;
import sellatix.cms.model.NotSupportedRequest;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class APCCorrectionPane extends AbstractPane 
        implements ActionListener {

    /**
     * The pane defaults to SUPERUSER, and init runs here so the button exists before the pane is
     * shown.
     */
    public APCCorrectionPane(String aTabId, 
        TabbedView tbv, OpticsModuleModel uiModel) {
    	
        super(aTabId, uiModel, tbv);
        setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);
        init();
    }

    /**
     * Guarded by inited, so a second call returns without adding duplicate components. The
     * vertical panel is wrapped in a centred FlowLayout panel placed NORTH, and the vertical glue
     * in the centre keeps the help pane at the bottom.
     */
    protected void init() {

        if (db.on()) db.println("init: start");
        if (inited) return;
        inited = true;

        JPanel vPanEast = createVerticalPanel(null);
        add(vPanEast);

        vPanEast.add(Box.createVerticalStrut(10));

        apcButton = new JButton(APC_TB);
        apcButton.addActionListener(this);
        apcButton.setDefaultCapable(false);
        apcButton.setAlignmentX(Container.CENTER_ALIGNMENT);
        vPanEast.add(apcButton);
        enableComponent(apcButton, uiModel, SecurityLevel.SUPERUSER);

        JPanel flowPan = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        flowPan.add(vPanEast);

        this.setLayout(new BorderLayout());
        add(flowPan, BorderLayout.NORTH);

        CSHelpButtonPane helpPane =
            new CSHelpButtonPane(CSHelpConst.MaintApcCorrectionPane);
        add(Box.createVerticalGlue(), BorderLayout.CENTER);
        add(helpPane, BorderLayout.SOUTH);
        if (db.on()) db.println("init: finish");
    }

    public void actionPerformed(ActionEvent e)
    {
        // Only the APC button is handled. The dialog warns of possible traffic loss, and the
        // correction runs only when the dialog returns 0.
        if (e.getSource() == apcButton){
            int ok = SellatixDialog.questionDialog(
                SwingUtilities.getWindowAncestor(this), "Forcing an APC correction"
                + " might cause traffic loss.\nCisco recommends that you"
                + " contact Cisco technical support before you proceed.\n"
                + "Do you want to continue?", "APC Info",
                0);

            if (ok == 0) {
                try {
                    // The cast relies on the constructor having been given an OpticsModuleModel.
                    OpticsModuleModel optMod = (OpticsModuleModel)getUiModel();
                    DwdmApcModels apcMod =
                       DwdmApcModels.getInstance(optMod.getNodeModelDelegate());
                    apcMod.runAPCCorrSkipOverride(optMod.getShelfId(),
                       optMod.getSlot());
                    SellatixDialog.infoDialog(
                        SwingUtilities.getWindowAncestor(this),
                        "The APC Correction Skipped Override "
                        +"feature has been correctly launched.", "APC Info");
                } catch (CannotPerform eAPC) {
                    // Each failure shows its own user-facing message, and the stack trace is
                    // printed only when debugging is on.
                    SellatixDialog.errorDialog(
                        SwingUtilities.getWindowAncestor( this ),
                        ErrorMsg.getString(EMC.EID_APC_CORRECTION_FAILS));
                    if (db.on()) SDebug.printStackTrace(eAPC);
                } catch (NoConditionsToRun eAPC) {
                    SellatixDialog.errorDialog(
                        SwingUtilities.getWindowAncestor( this ),
                        ErrorMsg.getString(EMC.EID_APC_CORRECTION_DISABLED));
                    if (db.on()) SDebug.printStackTrace(eAPC);
                } catch (NotSupportedRequest eAPC) {
                    SellatixDialog.errorDialog(
                        SwingUtilities.getWindowAncestor( this ),
                        ErrorMsg.getString(EMC.EID_APC_CORRECTION_UNSUPPORTED));
                    if (db.on()) SDebug.printStackTrace(eAPC);
                }
            }
        }
    }

    public void enteringPage() {
    }

    public void leavingPage() throws Exception {
    }

    public void refresh() throws Exception {
    }

    /**
     * Set by the first init so later calls do nothing.
     */
    protected boolean              inited = false;

    protected static final String  APC_TB = "Force APC Correction";
    protected JButton              apcButton;
    protected static final SDebug  db = new SDebug("APCCorrectionPane");
}

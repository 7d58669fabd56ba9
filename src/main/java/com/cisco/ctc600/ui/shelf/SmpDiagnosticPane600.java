/*
 * Builds the Maintenance Diagnostic tab as three titled sections stacked in one vertical panel:
 * tech support log retrieval, a cross-connect diagnostics test and a shelf soft-reset. The pane is
 * built lazily, since enteringPage calls init only while diagnosticButton is still null, and
 * leavingPage relies on that having happened. actionPerformed handles the two buttons added here
 * and hands every other source, including the log button, to the base class. The reset path asks
 * for confirmation and, if the standby controller is not ready, offers a forced retry. Both
 * actions show a wait cursor and restore the default cursor in a finally block.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Equipment.sXconDiagInfo;
import sellatix.cms.idl.Equipment.xCommFail;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Node.xStandbyTccNotReady;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.BlsrProvisioned;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractSmpDiagnosticPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.SellatixDialog;

import com.cisco.ctc600.model.CxcDiagnosticsModel;
import com.cisco.ctc600.model.PlatformNodeModel;
import com.cisco.ctc600.model.SystemResetModel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.omg.CORBA.BAD_OPERATION;

/**
 * @tabname Maintenance.Diagnostic
 */
public class SmpDiagnosticPane600  extends AbstractSmpDiagnosticPane
{
    private static final String XCONN_DIAG_TT =
        "Perform Cross Connect test on every STS-1";

    private static final String SYSTEM_SOFT_RESET_TT = 
        "Perform System Soft-reset";

    // Panel construction variables
    private static final String  RESET_TITLE =
    		"System Reset";
   
    /**
     * Shown before a normal reset. FORCED_RETRY_WARNING is shown only after a normal reset fails
     * with xStandbyTccNotReady.
     */
    protected static final String NORMAL_WARNING =
          "Are you sure you want to perform a soft-reset of the shelf?"; 

    protected static final String FORCED_RETRY_WARNING =
		"The shelf reset operation failed.\n"+
		"The shelf or the protect TSC card is not ready.\n\n"+
		"Do you want to perform a FORCED soft-reset of the shelf?"; 

    private JButton xconnTestButton;
    private JButton sysSoftResetButton;

    public SmpDiagnosticPane600(String name, TabbedView subTabs)
    {
        super(name, subTabs);
    }

    protected void init()
    {
        if(db.on())
            db.println("init: start");
        JPanel panel1 = new JPanel();
        JPanel verticalPanel = createVerticalPanel(null);
        setLayout(new BorderLayout());
        panel1.add(verticalPanel);
        add(panel1, BorderLayout.NORTH);

        JPanel panel2 = new JPanel();
        verticalPanel.add(Box.createVerticalStrut(10));
        verticalPanel.add(panel2);
        panel2.setBorder(BorderFactory.createTitledBorder(
        		"Controller"));
        diagnosticButton = new JButton("Retrieve Tech Support Logs...");
        diagnosticButton.addActionListener(this);
        diagnosticButton.setDefaultCapable(false);
        
        // The tooltip names the control card reported by the node's platform, and it is read only
        // once, when the pane is built.
        diagnosticButton.setToolTipText("Request a diagnostic file from the "
            + nodeModel.getPlatform().getControlCardName());
        diagnosticButton.setAlignmentX(0.5f);
        panel2.add(diagnosticButton);

        JPanel panelXCConnect = new JPanel();
        verticalPanel.add(Box.createVerticalStrut(10));
        verticalPanel.add(panelXCConnect);
        panelXCConnect.setBorder(
            BorderFactory.createTitledBorder(
                "Cross Connect"));

        xconnTestButton = new JButton(
        	"Run Diagnostics Test");
        xconnTestButton.addActionListener(this);
        xconnTestButton.setDefaultCapable(false);
        xconnTestButton.setToolTipText(
            XCONN_DIAG_TT);
        xconnTestButton.setAlignmentX(0.5f);
        panelXCConnect.add(xconnTestButton);
        
        ///System Reset panel
        JPanel panelSysReset = new JPanel();
        verticalPanel.add(Box.createVerticalStrut(10));
        verticalPanel.add(panelSysReset);
        panelSysReset.setBorder(BorderFactory.createTitledBorder(
            RESET_TITLE));
        sysSoftResetButton = new JButton(
        	"Soft-reset");
        sysSoftResetButton.addActionListener(this);
        sysSoftResetButton.setDefaultCapable(false);
        sysSoftResetButton.setToolTipText(SYSTEM_SOFT_RESET_TT);
        sysSoftResetButton.setAlignmentX(0.5f);
        panelSysReset.add(sysSoftResetButton);

        enableComponent(diagnosticButton);
        // Soft-reset is enabled through the variant that takes uiModel and
        // SecurityLevel.MAINTENANCE, while the other two buttons use the one-argument form.
        enableComponent(sysSoftResetButton, uiModel,
            SecurityLevel.MAINTENANCE);
        enableComponent(xconnTestButton);
        
        CSHelpButtonPane help = new CSHelpButtonPane(CSHelpConst.SmpDiagnosticPane600);
        //clear remnant space below infobox
        add(Box.createVerticalGlue(), BorderLayout.CENTER);
        add(help, BorderLayout.SOUTH);
        if(db.on())
            db.println("init: finish");
    }

    public void actionPerformed(ActionEvent ev)
    {
        Object source = ev.getSource();
        // This local copy of the node model, cast to PlatformNodeModel, shadows the field; the
        // cast fails for a node model of any other type. The results dialog below is still given
        // the field, this.nodeModel.
        PlatformNodeModel nodeModel = (PlatformNodeModel)this.nodeModel;
        if(source == sysSoftResetButton)
        {
            doSystemReset(nodeModel, false, NORMAL_WARNING);
        }
        else if(source == xconnTestButton) 
        {
            CxcDiagnosticsModel xconnModel =
                nodeModel.getCxcDiagnosticsModel();

            // uiToolkit may be null, so every cursor change is guarded. The finally block below
            // restores the default cursor whatever the outcome of the test.
            if(uiToolkit != null)
                uiToolkit.setCursor(Cursor.WAIT_CURSOR);
            try
            {
                sXconDiagInfo[] errors =
                    xconnModel.runXconDiags();
                // An empty result means there were no errors and gives an info dialog. Any entries
                // are passed to CrossConnectDiagnosticsDialog, built with the frame that contains
                // this pane.
                if(errors.length == 0)
                {
                    SellatixDialog.infoDialog(this,
                        "The cross-connect diagnostics completed successfully without any errors.",
                        "Cross-Connect Diagnostics"
                    );
                } else
                {
                    CrossConnectDiagnosticsDialog dlg =
                        new CrossConnectDiagnosticsDialog(
                            JOptionPane.getFrameForComponent(this),
                            this.nodeModel,
                            errors
                        );
                }
            }
            catch(xInUse ex)
            {
                // Each known failure from the test is reported under EID_XC_DIAGS_FAIL with its
                // own detail text. BAD_OPERATION gets the bare error. Only the
                // AbstractCmsIOException case logs a stack trace, and it reports a communication
                // error instead.
                ErrorMsg.displayDetailed(
                    this,
                    EMC.EID_XC_DIAGS_FAIL ,
                    "One or more I/O cards are provisioned and in use."
                );
            }
            catch(xProvisionError ex)
            {
                ErrorMsg.displayDetailed(
                    this,
                    EMC.EID_XC_DIAGS_FAIL,
                    "One or more of the required cards is/are not currently provisioned."
                );
            }
            catch(xCommFail ex)
            {
                ErrorMsg.displayDetailed(
                    this,
                    EMC.EID_XC_DIAGS_FAIL,
                    "A communication error occurred between cards in the shelf."
                );
            }
            catch(BAD_OPERATION ex)
            {
                ErrorMsg.displayError(
                    this,
                    EMC.EID_XC_DIAGS_FAIL
                );
            }
            catch(AbstractCmsIOException ex)
            {
                db.printStackTrace(ex);
                ErrorMsg.displayError(
                    this,
                    EMC.EID_COMMUNICATION_ERROR_PARAM_1,
                    ex.getMessage());
            }
            finally
            {
                if(uiToolkit != null)
                    uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
            }
        }
        else
        {
            super.actionPerformed(ev);
        }
    }

    public void enteringPage() 
    {
        /* build the pane on first entry */
        if (null == diagnosticButton)
        {
            this.init();
        }
        super.enteringPage();
    }
    
    /**
     * Resets the shelf after the user confirms warningMessage, with forced choosing the forced
     * variant of the request. A normal attempt that fails with xStandbyTccNotReady calls this
     * method again with forced set to true and FORCED_RETRY_WARNING, so the user is asked a second
     * time. The forced call never recurses, so there are at most two attempts. Answering No to
     * either dialog does nothing.
     */
    private void doSystemReset(
        PlatformNodeModel nodeModel, 
        boolean forced,
        String warningMessage)
    {
        db.config(
            "System soft reset requested.  Warning message presented: "
                + warningMessage);
        if(SellatixDialog.yesNoDialog(
            this,
            warningMessage,
            RESET_TITLE)
        )
        {
            SystemResetModel model = nodeModel.getSystemResetModel();

            if(uiToolkit != null)
                uiToolkit.setCursor(Cursor.WAIT_CURSOR);
            try
            {
                // The success message is logged only after systemReset returns without throwing.
                model.systemReset(forced);
                db.config(
                    "Performing system soft reset. Issued warning: "
                        + warningMessage);
            }
            catch(xStandbyTccNotReady ex)
            {
                if(!forced)
                {
                    db.warning(
                        "Normal system soft reset failed on a dual TSC system; ask user if a"
                            + " FORCED system soft reset should be attempted.");
                    // The retry runs inside this catch, so its confirmation dialog appears while
                    // the wait cursor set above is still showing. Its own finally restores the
                    // cursor, and this call's finally restores it again afterwards.
                    doSystemReset(nodeModel, true, FORCED_RETRY_WARNING);
                }
                else
                {
                    db.warning(
                        "FORCED system soft reset failed and threw xStandbyTccNotReady exception?");
                }
            }
            catch(BlsrProvisioned ex)
            {
                // A provisioned BLSR ring blocks the reset and shows its own error. Other
                // communication errors get the detailed message, and anything else falls through
                // to the generic reset-failure message.
                SellatixDialog.errorDialog(
                    this,
                    ErrorMsg.getString(EMC.EID_NO_SYSTEM_RESET_ALLOWED_BLSR_RING_ON_NODE));
            }
            catch(AbstractCmsIOException ex)
            {
                ErrorMsg.displayDetailed(
                    this,EMC.EID_COMMUNICATION_ERROR_PARAM_1,
                    ex.getMessage(),
                    ex.toString()
                );
            }
            catch(Exception ex)
            {
                ErrorMsg.displayDetailed(
                    this,
                    EMC.EID_RESET_SHELF_FAILURE,
                    ex.toString()
                );
            }
            finally
            {
                if(uiToolkit != null)
                    uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
            }
        }
    }
    
    public void leavingPage() throws Exception
    {
        super.leavingPage();

        // Assumes init has already run, since the three buttons are used here without null checks.
        diagnosticButton.setSelected(false);
        sysSoftResetButton.setSelected(false);
        xconnTestButton.setSelected(false);
    }
}

/*
 * Adds a fiber-cut restore action beside the inherited force-APC-correction button. After a
 * confirmation dialog, pressing it asks the node's Raman models to restore the first Raman line,
 * with this pane passed as the callback. Once the request is sent, the restore button and the
 * maintenance pane's installation controls are disabled. They are re-enabled when objChanged or
 * timeOut reports back. If the request cannot be sent, an error is shown and the controls stay
 * enabled.
 */
package sellatix.cms.ui;

import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IRamanDayZeroOperation;
import sellatix.cms.model.IRamanModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.RamanModuleModel;
import sellatix.cms.model.RamanOpticsLineModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ampli.RamanMaintenancePane;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

import org.omg.CORBA.UserException;

/**
 * A pane for starting APC correction for a card.
 */
public class RamanAPCPane extends APCCorrectionPane implements IRamanDayZeroOperation
{
	private static final String RAMAN_FIBER_CUT = "Restore from Fiber Cut";
	private  JButton ramanApcButton;
	private RamanOpticsLineModel []ramanLineModels;


	private RamanMaintenancePane  ramanMaintenancePane;

	public RamanAPCPane(String name, TabbedView parent, OpticsModuleModel optMod, RamanMaintenancePane ramanMaintenancePane)
	{
		super(name, parent, optMod);
		// optMod must be a RamanModuleModel, or this cast throws ClassCastException.
		ramanLineModels = (RamanOpticsLineModel [])(((RamanModuleModel)optMod).getOpticsRamanLineModels(true)); 
		this.ramanMaintenancePane = ramanMaintenancePane;
	}
	/**
	 * Actually gets the UI ready to start and puts up the APC
	 * correction and fiber cut restore buttons.
	 */
	protected void init()
	{
		if (db.on())
			db.println("Raman Apc init: start");

		// The inited flag makes every call after the first return before any component is created
		// again.
		if (inited)
		{
			// This method can be legally called repeatedly
			return;
		}

		inited = true;

		JPanel pane = createVerticalPanel(null);

		this.add(pane);
		pane.add(Box.createVerticalStrut(10));
		apcButton = new JButton("Force APC Correction");
		apcButton.addActionListener(this);
		apcButton.setDefaultCapable(false);
		apcButton.setAlignmentX(Component.CENTER_ALIGNMENT);
		pane.add(apcButton);

		pane.add(Box.createVerticalStrut(10));

		ramanApcButton = new JButton(RAMAN_FIBER_CUT);
		ramanApcButton.addActionListener(this);
		ramanApcButton.setDefaultCapable(false);
		ramanApcButton.setAlignmentX(Component.CENTER_ALIGNMENT);


		pane.add(ramanApcButton);
		// Security gating here applies to the APC button alone.
		enableComponent(apcButton, uiModel, SecurityLevel.SUPERUSER);

		JPanel thePanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));

		thePanel.add(pane);

		setLayout(new BorderLayout());
		this.add(thePanel, BorderLayout.NORTH);

		CSHelpButtonPane helpPane = new CSHelpButtonPane(CSHelpConst.MaintApcCorrectionPane);
		this.add(Box.createVerticalGlue(), BorderLayout.CENTER);
		this.add(helpPane, BorderLayout.SOUTH);
		if (db.on())
			db.println("Raman Apc init: finish");
	}

	/**
	 * The <code>ActionListener</code> implementation. Handles the APC
	 * correction button and the fiber cut restore button.
	 *
	 * @param ae the <code>ActionEvent</code> or user input.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// The base handler runs first for every event; the branch below acts only when the source
		// is ramanApcButton.
		super.actionPerformed(ae);
		if (ae.getSource() == ramanApcButton)
		{
			int n = SellatixDialog.questionDialog(this,
					"The procedure could be traffic affect.\n Do you want to proceed?", RAMAN_FIBER_CUT);

			// A dialog result of 1 abandons the restore without sending anything.
			if (n == 1)
				return;

			// Set by any of the five caught exceptions; any other exception propagates out of this
			// handler.
			boolean errorOccured = false;

			// Needs at least one Raman line model, because the index of element 0 is sent.
			try
			{
				// pass the index of the controlling Raman amplifier line
				uiModel.getNodeModel().getRamanModels().restoreFiberCut(ramanLineModels[0].getIndex(), 0, this);

			}

			catch ( WrongInterfaceType e )
			{
				KDebug.printStackTrace(e);
				errorOccured = true;
			}
			catch ( FeatureUnsupported e )
			{
				KDebug.printStackTrace(e);
				errorOccured = true;
			}
			catch ( NoSuchInterface e )
			{
				KDebug.printStackTrace(e);
				errorOccured = true;
			}
			catch ( UserException e )
			{
				KDebug.printStackTrace(e);
				errorOccured = true;
			}
			catch ( ProvisionError e )
			{
				KDebug.printStackTrace(e);
				errorOccured = true;
			}

			if(!errorOccured)
			{
				// The controls stay disabled while the restore runs; objChanged or timeOut
				// re-enables them.
				objectsEnable(false);
			}
			else
			{
				// Could not send a command to the server
				ErrorMsg.displayError(this, CEMC.EID_FIBER_CUT_RECOVER, "Raman");
			}


		}
	}

	// IRamanDayZeroOperation Interface
	public void objChanged(int type, String msg)
	{
		// Type 2 is the only branch that reports success and notifies the span-check models of
		// Raman changes. Any other type indexes COMMAND_TYPE_ERR for the error text, so it must
		// lie within that array.
		if (type != 2)
		{
			ErrorMsg.displayError(this, EMC.EID_RAMAN_FC_ERROR, 
		       IRamanModel.COMMAND_TYPE_ERR[type], msg);
		}
		else
		{
			SellatixDialog.infoDialog(this, "Restoration procedure succeded on " +
					uiModel.getNodeModel().getName(), "Restore from fiber cut");
			((NodeModelDelegate) uiModel.getNodeModel()).getSpanCheckModels().ramanChanges();
		}
		// The controls are re-enabled whatever the outcome.
		objectsEnable(true);
	}

	public void timeOut(String msg)
	{
		ErrorMsg.displayError(this, EMC.EID_RAMAN_FC_ERROR, "TimeOut ", msg);
		objectsEnable(true);
	}

	private void objectsEnable(boolean enabled)
	{
		//disable/enable Restore from fiber cut
		//then disable/enable the raman apc pane.
		ramanApcButton.setEnabled(enabled);
		// Applies the same enabled state to the maintenance pane's installation controls.
		ramanMaintenancePane.installationPaneEnable(enabled);
	}
}

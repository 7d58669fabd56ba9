/*
 * Builds a scrolling tab for an IOS module with buttons that open a CLI window and a
 * startup-config dialog, plus checkboxes for console port access and RADIUS relay. The constructor
 * requires the parent view's model to be an IosModuleModel with a non-null IOS access model,
 * observes that access model, and ends by calling toggleButton so the buttons start in sync with
 * the module state. Each update from the observed model re-runs toggleButton, which posts the
 * enable logic to the Swing event thread. Checkbox clicks only mark the pane dirty;
 * applyChangesToModel later writes the differing values to the access model, and refreshFromModel
 * copies the model values back.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.IModel;
import sellatix.cms.model.IOSConsoleDisabledException;
import sellatix.cms.model.IosAccessModel;
import sellatix.cms.model.IosModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.IOSConfigDialog;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.IOSTelnetFrame;
import sellatix.util.gui.UScrollPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/* Defines the IOS Pane */
public class IosPane extends NodeProvPane implements ActionListener {
	/**
	 * Taken from the module model and never null once construction finishes, since the constructor
	 * throws otherwise.
	 */
	private IosAccessModel iosAccessModel;

	private JButton openButton;
	private JButton configButton;
	private JCheckBox consoleAccessCB;
	private JCheckBox radiusRelayCB;

	private IosModuleModel moduleModel;

	public IosPane(String name, TabbedView parentView) {
		super(name, parentView);

		// Only an IosModuleModel can supply the access model; any other model type, or a module
		// returning no access model, makes construction fail before any widget is built.
		iosAccessModel = null;
		IModel model = getParentView().getUiModel();
		if (model instanceof IosModuleModel) {
			moduleModel = (IosModuleModel) model;
			iosAccessModel = moduleModel.getIosAccess();
		}

		if (iosAccessModel == null) {
			throw new IllegalArgumentException("IosAccessModel not supported");
		}
		iosAccessModel.addObserver(this);
		setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);

		JPanel content = createVerticalPanel(null);
		add(new UScrollPane(content));
		content.add(Box.createVerticalStrut(5));

		/* the IOS Console button */
		JPanel consolePanel =
			createVerticalPanel("Open IOS Command Line Interface (CLI) Window");
		consolePanel
			.add(openButton = new JButton("Open IOS Connection..."));
		openButton.addActionListener(this);
		consolePanel.add(Box.createHorizontalGlue());
		content.add(consolePanel);
		content.add(Box.createVerticalStrut(5));

		/* the IOS Config button */
		JPanel configPanel = createVerticalPanel("Manage IOS Config File");
		configPanel.add(configButton = new JButton("IOS Startup Config..."));
		configButton.addActionListener(this);
		configPanel.add(Box.createHorizontalGlue());
		content.add(configPanel);

		/* checkboxes */
		content.add(Box.createVerticalStrut(5));

		/* the enable console management check box */
		consoleAccessCB = new JCheckBox("Enable Console Port Access");
		radiusRelayCB = new JCheckBox("Enable RADIUS Relay");

		// Below SUPERUSER the checkboxes are disabled and get no listener, so these users cannot
		// change the two access settings through this pane.
		if (this.isUserAuthorized(SecurityLevel.SUPERUSER)) {
			consoleAccessCB.addActionListener(this);
			radiusRelayCB.addActionListener(this);
		} else {
			consoleAccessCB.setEnabled(false);
			radiusRelayCB.setEnabled(false);
		}
		content.add(consoleAccessCB);
		content.add(radiusRelayCB);
		content.add(Box.createVerticalGlue());

		registerWithModel();

		// Until the posted task runs, both buttons keep the enabled state a new JButton starts
		// with.
		toggleButton();
	}

	public void update(Observable iosAccessModel, Object arg) {
		toggleButton();
	}

	/*
	 * Toggles the state of the 'Open IOS Connection...' button. It is enabled
	 * only when the module state value is 4 or 5 and the user is authorized
	 * for provisioning. The config button follows the authorization only.
	 */
	private synchronized void toggleButton() {
		// Updates can arrive off the event thread, so the Swing work is deferred with invokeLater;
		// synchronized covers only the posting, not the later run.
		final IosPane dis = this;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (dis.openButton != null) {
					eEqState modState = moduleModel.getState();
					boolean validModState;
					// Example: state value 4 with PROVISIONING rights enables Open; state value 3
					// disables Open while Config still follows authorization alone.
					validModState =
						(modState.value() == 5
							|| modState.value() == 4);

					boolean authorized =
						AbstractPane.isUserAuthorized(
							dis.moduleModel,
							SecurityLevel.PROVISIONING);
					/* enable and disable the action buttons */
					dis.openButton.setEnabled(validModState && authorized);
					dis.configButton.setEnabled(authorized);
				}
			}
		});
	}

	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		if (src == openButton) {
			try {
				IOSTelnetFrame tf;
				// When the console is disabled this throws IOSConsoleDisabledException, and the
				// catch shows an error carrying the module's slot instead of a window.
				tf = IOSTelnetFrame.instance(moduleModel);
				tf.pack();
				tf.setVisible(true);
			} catch (IOSConsoleDisabledException cde) {
				ErrorMsg.displayError(
					this,
					EMC.EID_IOS_CONSOLE_DISABLED,
					new Integer(moduleModel.getSlot()));
			}

		} else if (src == configButton) {
			IOSConfigDialog dialog = IOSConfigDialog.instance(this, moduleModel);
			dialog.pack();
			dialog.setVisible(true);
		} else if (src == consoleAccessCB || src == radiusRelayCB) {
			// The checkbox values reach the model only later, in applyChangesToModel.
			setDirty();
		} else if (src == null) {
			db.severe("Null actionPerformed source");
		}
	}

	public void applyChangesToModel() throws Exception {
		// Each setting is written only when it differs from the model, so an unchanged box causes
		// no model call.
		if (iosAccessModel.getConsolePortAccess()
			!= consoleAccessCB.isSelected()) {
			iosAccessModel.setConsolePortAccess(consoleAccessCB.isSelected());
		}
		if (iosAccessModel.getRadiusRelayAccess()
			!= radiusRelayCB.isSelected()) {
			iosAccessModel.setRadiusRelayAccess(radiusRelayCB.isSelected());
		}
	}

	public void refreshFromModel() throws Exception {
		consoleAccessCB.setSelected(iosAccessModel.getConsolePortAccess());
		radiusRelayCB.setSelected(iosAccessModel.getRadiusRelayAccess());
		// The boxes now match the model, so nothing is pending.
		setDirty(false);
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.IosPane;
	}

	public void destroy() {
		if (iosAccessModel != null) {
			iosAccessModel.deleteObserver(this);
		}
		super.destroy();
	}

	private static final SDebug db = new SDebug("IosPane");

}

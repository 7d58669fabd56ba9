/*
 * Swing provisioning pane that shows and edits a node's security access settings. It covers LAN
 * access mode and restore timeout, IPv4 disabling, serial craft ports, shell, pseudo CLI, EMS, TL1
 * and SNMP access states, the EMS CORBA listener port and the PM clearing privilege. enteringPage
 * fetches the security model, builds the widgets once and registers as its observer; model changes
 * call requestRefresh, and refreshFromModel copies model values into the widgets. Widget events
 * mark the pane dirty and set the lanAccessDirty and mustReboot flags. onValidate confirms risky
 * changes and computes iiopPortVal, which applyChangesToModel then uses while writing only the
 * values that differ from the model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Security.NotAuthenticated;
import sellatix.cms.idl.Security.eAccessState;
import sellatix.cms.idl.Security.eSecurityLevel;
import sellatix.cms.idl.Security.eSerialPortId;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AccessMechanism;
import sellatix.cms.model.AccessState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.IPv4CannotBeDisabledInMultishelf;
import sellatix.cms.model.IPv6NotEnabledException;
import sellatix.cms.model.IServerTrailsManager;
import sellatix.cms.model.IVirtualLinksManager;
import sellatix.cms.model.InvalidRange;
import sellatix.cms.model.IpConfigError;
import sellatix.cms.model.LANAccessMode;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Operation;
import sellatix.cms.model.OperationFailed;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.model.enumeration.SecurityEnumStrings;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.IgnorableDialog;
import sellatix.util.gui.IntegerDocument;
import sellatix.util.gui.SpinPropertyEditor;
import sellatix.util.gui.UScrollPane;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Observable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * The pane is its own listener for every widget: combos, checkboxes, buttons and radio buttons
 * report through actionPerformed, the restore timeout spinner through propertyChange, and the port
 * text fields through the DocumentListener methods. As an observer of the security model, update
 * asks for a refresh.
 */
public class SppSecurityAccessPane extends NodeProvPane implements ActionListener,
		PropertyChangeListener, DocumentListener {

	/**
	 * Fixed default listener ports. They select the fixed-port radio button on refresh, and
	 * validateIiopPort uses them as the port for that button: the IIOP value when EMS access is
	 * non-secure, the SSLIOP value when it is secure.
	 */
	protected static final int IIOP_DEFAULT_PORT = 57790;
	protected static final int SSLIOP_DEFAULT_PORT = 57791;
	protected static final SDebug db = new SDebug(AbstractShelfProvPane.db,
			"SppSecurityAccessPane");

	/**
	 * Only the width is used, to size the IIOP panel to half a row.
	 */
	private static final Dimension ROW_SIZE = new Dimension(TabbedView.TABBED_VIEW_DIM.width - 200, 25);
	/**
	 * Passed as the third IntegerDocument argument for the shell, SFTP and pseudo CLI port fields;
	 * the custom IIOP field passes a literal 5 instead.
	 */
	private static final int PORT_LENGTH = 5;
	private static final Dimension lblDim = new java.awt.Dimension(130, 20);
	private static final String TELNET_PORT = "Telnet Port:";
	private static final String SSH_PORT = "SSH Port:";
	private static final String SFTP_PORT = "SFTP Port:";
	private static final String PCLI_PORT = "Port:";
	private static final String PCLI_SECURE_PORT = "Secure Port:";
	/**
	 * Inclusive bounds checked by validatePCLIPort, so 1024 and 65535 are accepted and 1023 is
	 * rejected.
	 */
	private static final int MIN_PCLI_PORT_NUM = 1024;
	private static final int MAX_PCLI_PORT_NUM = 65535;

	/**
	 * Set at the end of init so that enteringPage builds the widget tree only on the first visit.
	 */
	private boolean bInit;
	private JComboBox lanAccessCB;
	private JComboBox tl1AccessCB;
	private JComboBox snmpAccessCB;
	private JComboBox shellAccessCB;
	private JComboBox emsAccessCB;
	private JComboBox pcliAccessCB;
	private JLabel shellPortLabel;
	private JLabel sftpPortLabel;
	private JLabel pcliPortLabel;
	/**
	 * Its value is read as a String and parsed by getIntValue in applyChangesToModel.
	 */
	private SpinPropertyEditor restoreLanAccess;
	private JTextField shellPortTF;
	private JTextField sftpPortTF;
	private JTextField pcliPortTF;
	private JButton useStandardTelnetB;
	private JCheckBox enforceShellPasswordCB;
	private JCheckBox enableCraftPortACB;
	private JCheckBox enableCraftPortBCB;
	/**
	 * A checked box means IPv4 access is off, the inverse of SecurityModel.getIPv4Access.
	 */
	private JCheckBox disableIPv4AccessCB;
	private ButtonGroup shellAccessBG;
	private JComboBox pmClearingCB;
	private JPanel iiopPanel;
	/**
	 * Candidate EMS listener port. validateIiopPort recomputes it from the radio buttons, and
	 * setEmsAccessUI loads it from the IP config.
	 */
	private int iiopPortVal;
	/**
	 * Port loaded by the last setEmsAccessUI call. A port change is only detected when iiopPortVal
	 * differs from it.
	 */
	private int oldPortVal;
	/**
	 * Set when the user touches a port radio button or the custom port text. It is cleared by
	 * setEmsAccessUI, so panel redraws never count as user changes.
	 */
	private boolean mustReboot = false;
	private SecurityModel secModel;
	/**
	 * Set when the LAN combo fires. It is cleared on refresh and when setLANAccess loses the
	 * connection.
	 */
	private boolean lanAccessDirty = false;

	private JRadioButton tccPortRB; // Fixed port radio button
	private JRadioButton omgPortRB; // Omg constant
	private JRadioButton customPortRB; // Custom user port
	private JTextField customPortTF; // corresponding custom tf

	/** Creates a new instance of SppSecurityAccessPane */
	public SppSecurityAccessPane(String _name, TabbedView _container) {
		super(_name, _container);
		// Superuser is required by default to edit this pane.
		setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);
	}

	/**
	 * Both null checks matter because destroy can run before enteringPage has fetched the model or
	 * init has built the PM clearing combo.
	 */
	public void destroy() {
		if (null != secModel) {
			secModel.deleteObserver(this);
		}
		if (null != pmClearingCB) {
			pmClearingCB.removeActionListener(this);
		}

		super.destroy();
	}

	/** Returns true if this ProvisioningPane has sub-tabs */
	public boolean hasSubTabs() {
		return false;
	}

	/**
	 * Three confirmations run in order, and the first refusal or invalid port returns false. The
	 * validateIiopPort call also stores iiopPortVal as a side effect, and applyChangesToModel
	 * relies on that value.
	 */
	public boolean onValidate() {
		// The disconnect warning only appears if the user actually picked a LAN mode.
		// transitionMayDisconnect decides from the current and chosen modes whether the warning is
		// needed.
		if (lanAccessDirty) {
			if (secModel.getLANAccess().transitionMayDisconnect((LANAccessMode) lanAccessCB
					.getSelectedItem())) {
				if (!SellatixDialog
						.yesNoDialog(
								this,
								"Changing the LAN Access may lead to loss of communication with the node.\nMake the change anyway?",
								"Change LAN Access Mode")) {
					return false;
				}
			}
		}

		// This runs on every validation, even without a port change, because it refreshes
		// iiopPortVal. An IpConfigError shows its own message; any other exception is logged and
		// shown as a generic validation error.
		try {
			validateIiopPort();
		} catch (IpConfigError e) {
			ErrorMsg.displayError(this, EMC.EID_INVALID_CONFIG_PARAM_1, e.getMessage());
			return false;
		} catch (Exception e) {
			db.printStackTrace(e);
			ErrorMsg.displayError(this, EMC.EID_VALIDATION_ERROR);
			return false;
		}

		// Both conditions are needed. Clicking the already selected radio button sets mustReboot,
		// but the port stays equal to oldPortVal, so no reboot prompt appears.
		if (mustReboot) {
			if (oldPortVal != iiopPortVal) {
				// confirm the the operation
				if (!SellatixDialog
						.yesNoDialog(
								this,
								"Changing the "
										+ pci.getControlCardName()
										+ " CORBA listening port will cause a reboot or\n"
										+ "protection switch of the active "
										+ pci.getControlCardName()
										+ " and may lead to loss\n"
										+ "of communication with the node.\n\n"
										+ "Make the change anyway?", "Change "
										+ pci.getControlCardName()
										+ " CORBA Listening Port")) {
					return false;
				}
			}
		}

		// The model stores "IPv4 enabled" while the checkbox means "disabled", so a difference
		// shows as getIPv4Access() != !checked. Only turning IPv4 off asks for confirmation;
		// turning it back on does not.
		boolean disableIPv4 = disableIPv4AccessCB.isSelected();
		if (secModel.getIPv4Access() != !disableIPv4) {
			if (disableIPv4) {
				if (!ErrorMsg.displayWarningYesNo(this, EMC.WID_IPV4_ACCESS_DISABLE,
						"Disable IPv4 Access")) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Derives iiopPortVal from the selected radio button and the selected EMS state, for example a
	 * fixed port with SECURE gives 57791 and the standard constant with NONSECURE gives 683. Only
	 * the custom field can fail, when it is empty, not a number, or a changed port outside 1 to 65535.
	 */
	protected void validateIiopPort() throws Exception {
		// The secure or non-secure choice comes from the EMS combo's current selection, not from
		// the model. Changing the EMS state and the port together therefore picks the port that
		// matches the new state.
		AccessState enm = getNewAccessState(emsAccessCB);
		if (tccPortRB.isSelected()) {
			if (enm == AccessState.SECURE)
				iiopPortVal = SSLIOP_DEFAULT_PORT;
			else
				iiopPortVal = IIOP_DEFAULT_PORT;
		} else if (omgPortRB.isSelected()) {
			if (enm == AccessState.SECURE)
				iiopPortVal = 684;
			else
				iiopPortVal = 683;
		} else
			// custom port
			try {
				iiopPortVal = Integer.parseInt(customPortTF.getText());
				// A value equal to oldPortVal skips the range check. An out-of-range port that was
				// loaded unchanged from the node therefore passes.
				if (iiopPortVal != oldPortVal && (iiopPortVal < 1 || iiopPortVal > 65535))
					throw new NumberFormatException();
			} catch (Exception e) {
				// Empty text, non-numeric text and the forced NumberFormatException all land here.
				// The message names SSLIOP or IIOP according to the selected EMS state.
				println("The Invalid IIOP/SSLIOP port is invalid.");
				if (enm == AccessState.SECURE)
					throw new IpConfigError("The SSLIOP listener port must be between 1 and 65535.");
				else
					throw new IpConfigError("The IIOP listener port must be between 1 and 65535.");
			}
	}

	/**
	 * This method shows the error dialog itself. Callers only skip the write when it returns
	 * false, so for example port 80 leaves the model port unchanged without aborting the rest of
	 * the apply.
	 */
	protected boolean validatePCLIPort(int newPort) {
		if (newPort >= MIN_PCLI_PORT_NUM && newPort <= MAX_PCLI_PORT_NUM) {
			return true;
		}
		ErrorMsg.displayError(this, EMC.EID_SECURITY_INVALID_PCLI_PORT);
		return false;
	}

	/**
	 * Writes the pane's changes to the model.
	 */
	public void applyChangesToModel() throws Exception {
		// Each setting is compared with the model and written only when it differs, so untouched
		// settings cause no model calls. Unparseable numbers abort the whole method through
		// getIntValue's InvalidRange, leaving any remaining settings unwritten.
		println("applyChangesToModel: start");
		NodeModelDelegate node_model = (NodeModelDelegate) getUiModel().getNodeModel();
		IIpConfig ipConfig = node_model.getIpConfig();
		/*
		 * Apply all changes to model.
		 */

		int newVal = getIntValue("LAN Access Restore", (String) restoreLanAccess.getValue());
		// A non-numeric spinner value throws InvalidRange here, before any setting has been
		// written.
		if (newVal != secModel.getLANAccessTimeout()) {
			secModel.setLANAccessTimeout(newVal);
		}

		boolean enable = enableCraftPortACB.isSelected();
		if ((secModel.getSerialPortAccess(eSerialPortId.CRAFT_PORT_A)) != enable) {
			secModel.setSerialPortAccess(eSerialPortId.CRAFT_PORT_A, enable);
		}

		// The Port B checkbox exists only on platforms with two craft ports, as built by
		// getSerialAccessPanel.
		if (enableCraftPortBCB != null) {
			enable = enableCraftPortBCB.isSelected();
			if ((secModel.getSerialPortAccess(eSerialPortId.CRAFT_PORT_B)) != enable) {
				secModel.setSerialPortAccess(eSerialPortId.CRAFT_PORT_B, enable);
			}
		}

		// Changing LAN access may cut the link. An AbstractCmsIOException is logged and the dirty
		// state cleared instead of being propagated, so the remaining settings are still
		// attempted.
		LANAccessMode lanAccess = (LANAccessMode) lanAccessCB.getSelectedItem();
		if (!secModel.getLANAccess().equals(lanAccess)) {
			try {
				secModel.setLANAccess(lanAccess);
			} catch (AbstractCmsIOException e) {
				// Having a CMS IO problem while trying to change LAN access.
				// Log it and move on
				if (db.on()) {
					db.fine("Lost connectivity to node while changing LAN access");
				}
				lanAccessDirty = false;
				resetDirty();
			}
		}

		// The access state is written before the telnet port. The port is written only when the
		// new state is non-secure. This method writes no SSH or SFTP port; those fields are
		// display only.
		AccessState sham = secModel.getAccessState(AccessMechanism.SHELL_ACCESS);
		AccessState newVals = getNewAccessState(shellAccessCB);
		if (sham != newVals) {
			secModel.setAccessState(AccessMechanism.SHELL_ACCESS, newVals);
		}

		if (newVals == AccessState.NONSECURE) {
			newVal = getIntValue("Telnet port", shellPortTF.getText());
			if (newVal != secModel.getTelnetPort()) {
				secModel.setTelnetPort(newVal);
			}
		}

		// Turning enforcement on needs no credentials, but turning it off asks for the current
		// shell password. A cancelled dialog (null) or a NotAuthenticated failure re-checks the
		// box, so the pane again matches the model.
		if (enforceShellPasswordCB.isSelected() != secModel.isEnforceShellPassword()) {
			if (enforceShellPasswordCB.isSelected()) {
				secModel.setEnforceShellPasswordOn();
			} else {
				Object pass = SellatixDialog.inputPasswordDialog(this,
						"Turn off enforce shell password, please enter the current shell password.",
						"Disable Shell Password");
				if (null != pass) {
					try {
						secModel.setEnforceShellPasswordOff((String) pass);
					} catch (NotAuthenticated e) {
						enforceShellPasswordCB.setSelected(true);
						ErrorMsg.displayError(this, EMC.EID_AUTH_ERROR_INVALID_PASSWORD);
					}
				} else {
					enforceShellPasswordCB.setSelected(true);
				}
			}
		}
		// The single pseudo CLI port field holds the plain port in non-secure mode and the secure
		// port in secure mode. The port is written before the access state. An invalid port is
		// skipped but the state is still written, and any other state writes no port.
		if (getUiModel().getNodeModel().provides(Feature.PSEUDO_CLI)) {
			AccessState iosMode = secModel.getAccessState(AccessMechanism.PCLI_ACCESS);
			AccessState newMode = getNewAccessState(pcliAccessCB);
			if (newMode == AccessState.NONSECURE) {
				newVal = getIntValue("Pseudo IOS port", pcliPortTF.getText());
				if (validatePCLIPort(newVal)) {
					if (newVal != secModel.getPCLIPort()) {
						secModel.setPCLIPort(newVal);
					}
				}
			} else if (newMode == AccessState.SECURE) {
				newVal = getIntValue("Secure Pseudo IOS port", pcliPortTF.getText());
				if (validatePCLIPort(newVal)) {
					if (newVal != secModel.getPCLISecurePort()) {
						secModel.setPCLISecurePort(newVal);
					}
				}
			}
			if (iosMode != newMode) {
				secModel.setAccessState(AccessMechanism.PCLI_ACCESS, newMode);
			}
		}

		AccessState tl1Access = secModel.getAccessState(AccessMechanism.TL1_ACCESS);
		newVals = getNewAccessState(tl1AccessCB);
		if (tl1Access != newVals) {
			secModel.setAccessState(AccessMechanism.TL1_ACCESS, newVals);
		}

		AccessState snmpAccess = secModel.getAccessState(AccessMechanism.SNMP_ACCESS);
		newVals = getNewAccessState(snmpAccessCB);
		if (snmpAccess != newVals) {
			secModel.setAccessState(AccessMechanism.SNMP_ACCESS, newVals);
		}

		// The notice is queued with invokeLater so it appears after the current event handling and
		// apply step finish, rather than blocking them.
		AccessState emsAccess = secModel.getAccessState(AccessMechanism.EMS_ACCESS);
		newVals = getNewAccessState(emsAccessCB);
		if (emsAccess != newVals) {
			secModel.setAccessState(AccessMechanism.EMS_ACCESS, newVals);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					IgnorableDialog
							.infoDialog(SppSecurityAccessPane.this,
									"CTC will now change to network view.\n",
									"EMS Access State Changed", "NotifyEMSAccessStateChanged",
									"Notify of change to network view when EMS Access State changed");
				}
			});
		}

		// newVals now holds the EMS state just chosen, so the port goes to the IIOP or SSLIOP slot
		// of the new state. Ports above 32767 become negative shorts, for example 57790 is stored
		// as -7746, and setEmsAccessUI recovers them with & 0xffff.
		if (mustReboot && (oldPortVal != iiopPortVal)) {
			if (newVals == AccessState.NONSECURE) {
				ipConfig.setIiopPort((short) iiopPortVal);
				println("setting IIOP port to " + iiopPortVal);
			} else if (newVals == AccessState.SECURE) {
				ipConfig.setSsliopPort((short) iiopPortVal);
				println("setting SSLIOP port to " + iiopPortVal);
			} else {
				println("Invalid EMS Access state");
			}
			// In secure mode both IP configs are written together. Otherwise the existing virtual
			// links or server trails only raise warnings, and the config is still written.
			try {
				if (node_model.getPlatform().isSecureModeSupported()
						&& (node_model.isSecureMode()) == true) {
					node_model.setSecureIpConfig(ipConfig, node_model.getSecureIpConfig());
				} else {
					IVirtualLinksManager vlmgr = node_model.getVirtualLinksManager();
					if (vlmgr != null) {
						if ((vlmgr.getVirtualLinks() != null)
								&& (vlmgr.getVirtualLinks().length > 0)) {
							ErrorMsg.displayWarning(this, EMC.WID_CHG_IP_ADDR_REPAIR_PPCS);
						}
					}
					IServerTrailsManager smgr = node_model.getServerTrailsManager();
					if (smgr != null) {
						if ((smgr.getServerTrails() != null) && (smgr.getServerTrails().length > 0)) {
							ErrorMsg.displayWarning(this, EMC.WID_CHG_IP_ADDR_REPAIR_SERVER_TRAILS);
						}
					}
					node_model.setIpConfig(ipConfig);
				}
			} catch (xProvisionError ex) {
				ErrorMsg.displayError(this, new EMCProvisionError(ex, node_model.getPlatform())
						.getEID());
			} catch (Exception exc) {
				if (db.on())
					db.println("applyChangesToModel: Error setting IpConfig");
				throw new Exception(exc.getMessage());
			}
		}

		// The combo's Attribute value is mapped to a security level and compared as an int with
		// the current CLEAR_PM privilege.
		eSecurityLevel selected = eSecurityLevel.from_int(((Attribute) pmClearingCB.getSelectedItem())
				.getValue());
		if (selected.value() != secModel.getOperationPrivilege(Operation.CLEAR_PM).value()) {
			secModel.setOperationPrivilege(Operation.CLEAR_PM, SecurityLevel.from_int(selected
					.value()));
		}

		// IPv4 is applied last. Each rejection type maps to its own error dialog, and none is
		// rethrown.
		if (null != disableIPv4AccessCB) {
			boolean selected1 = disableIPv4AccessCB.isSelected();
			if (secModel.getIPv4Access() != !selected1) {
				try {
					if (!selected1) {
						secModel.setIPv4Access(true);
					} else {
						secModel.setIPv4Access(false);
					}
				} catch (IPv6NotEnabledException e) {
					ErrorMsg.displayError(this, EMC.EID_IPV4_ACCESS_CANNOT_BE_DISABLED_IPV6);
				} catch (OperationFailed e) {
					ErrorMsg.displayError(this, EMC.EID_PROVISIONING_PARAM_1, "IPv4 Access");
				} catch (IPv4CannotBeDisabledInMultishelf e) {
					ErrorMsg.displayError(this, EMC.EID_IPV4_ACCESS_CANNOT_BE_DISABLED_MULTISHELF);
				}
			}
		}

		println("applyChangesToModel: end");
	}

	/**
	 * The selected item must be an Attribute. Its int value is converted to the AccessState used
	 * for model comparisons.
	 */
	private AccessState getNewAccessState(JComboBox accessCb) {
		return AccessState.from_int(((Attribute) accessCb.getSelectedItem()).getIntValue());
	}

	/**
	 * Logs only when debugging is on for this pane's channel.
	 */
	private void println(String msg) {
		if (db.on())
			db.println(msg);
	}

	/*
	 * Update the panel to show the current model settings.
	 */
	public void refreshFromModel() throws Exception {
		// A CmsCommFailException is dropped, so a lost link leaves the widgets showing their
		// previous values. Any other exception propagates to the caller.
		try {
			refreshMe();
		} catch (CmsCommFailException e) {
		}
	}

	/**
	 * Copies every model value into the widgets. Setting a combo's selection programmatically
	 * fires its action event, so actionPerformed also runs during this method.
	 */
	private void refreshMe() throws Exception {
		println("refreshFromModel: start");

		lanAccessCB.setSelectedItem(secModel.getLANAccess());
		restoreLanAccess.setValue(Integer.toString(secModel.getLANAccessTimeout()));

		restoreLanAccess.setValue(Integer.toString(secModel.getLANAccessTimeout()));
		// Cleared after the LAN combo selection because that programmatic selection fires
		// actionPerformed, which sets lanAccessDirty.
		lanAccessDirty = false;

		AccessState accessState = secModel.getAccessState(AccessMechanism.SHELL_ACCESS);
		// SecurityEnumStrings returns null for a state that has no display entry. In that case the
		// combo keeps its previous selection.
		Attribute attr = SecurityEnumStrings.get(eAccessState.class, accessState.intValue());
		if (attr != null) {
			shellAccessCB.setSelectedItem(attr);
		}

		if (secModel.isEnforceShellPassword()) {
			enforceShellPasswordCB.setSelected(true);
		} else {
			enforceShellPasswordCB.setSelected(false);
		}

		if (!(secModel.getIPv4Access())) {
			disableIPv4AccessCB.setSelected(true);
		} else {
			disableIPv4AccessCB.setSelected(false);
		}

		boolean craftAccess = secModel.getSerialPortAccess(eSerialPortId.CRAFT_PORT_A);
		enableCraftPortACB.setSelected(craftAccess);

		if (null != enableCraftPortBCB) {
			craftAccess = secModel.getSerialPortAccess(eSerialPortId.CRAFT_PORT_B);
			enableCraftPortBCB.setSelected(craftAccess);
		}

		// This runs after the shell combo is set, so the port labels and fields match the model
		// state and show the model's ports.
		setShellAccessUI(accessState);

		// The pseudo CLI combo exists only when the feature is provided, matching the panels built
		// in init.
		if (getUiModel().getNodeModel().provides(Feature.PSEUDO_CLI)) {
			AccessState piosAccessState = secModel.getAccessState(AccessMechanism.PCLI_ACCESS);
			attr = SecurityEnumStrings.get(eAccessState.class, piosAccessState.intValue());
			if (attr != null) {
				pcliAccessCB.setSelectedItem(attr);
			}
		}

		AccessState emsAccessState = secModel.getAccessState(AccessMechanism.EMS_ACCESS);
		attr = SecurityEnumStrings.get(eAccessState.class, emsAccessState.intValue());
		if (attr != null) {
			emsAccessCB.setSelectedItem(attr);
		}

		// setEmsAccessUI reloads the port from the IP config and resets oldPortVal and mustReboot.
		// Any port edit made before the refresh is therefore discarded.
		setEmsAccessUI(emsAccessState);

		AccessState tl1AccessState = secModel.getAccessState(AccessMechanism.TL1_ACCESS);
		attr = SecurityEnumStrings.get(eAccessState.class, tl1AccessState.intValue());
		if (attr != null) {
			tl1AccessCB.setSelectedItem(attr);
		}

		AccessState snmpAccessState = secModel.getAccessState(AccessMechanism.SNMP_ACCESS);
		attr = SecurityEnumStrings.get(eAccessState.class, snmpAccessState.intValue());
		if (attr != null) {
			snmpAccessCB.setSelectedItem(attr);
		}

		// Looks up the Attribute whose value matches the model's CLEAR_PM privilege in the same
		// attribute map that filled the combo.
		pmClearingCB.setSelectedItem(ElementDefaults
				.getAttributeMap((NodeModelDelegate) getUiModel().getNodeModel())
				.getAttributeForVal("superuserGrantPermission",
						secModel.getOperationPrivilege(Operation.CLEAR_PM).value()));

		println("refreshFromModel: finish");
	}

	/**
	 * Non-secure shows an editable telnet port plus the standard-port button. Secure shows a
	 * read-only SSH port and the SFTP port. Any other state hides all port widgets and the
	 * password checkbox. Port text always comes from the model, so switching states discards a
	 * typed port.
	 */
	private void setShellAccessUI(AccessState accessState) {
		if (accessState == AccessState.NONSECURE) {
			shellPortLabel.setVisible(true);
			shellPortTF.setVisible(true);
			shellPortTF.setEnabled(true);
			shellPortLabel.setText(TELNET_PORT);
			shellPortTF.setText(Integer.toString(secModel.getTelnetPort()));
			useStandardTelnetB.setVisible(true);
			sftpPortLabel.setVisible(false);
			sftpPortTF.setVisible(false);
			enforceShellPasswordCB.setVisible(true);
		} else if (accessState == AccessState.SECURE) {
			shellPortLabel.setVisible(true);
			shellPortTF.setVisible(true);
			shellPortTF.setEnabled(false);
			shellPortLabel.setText(SSH_PORT);
			shellPortTF.setText(Integer.toString(secModel.getSshPort()));
			useStandardTelnetB.setVisible(false);
			sftpPortLabel.setVisible(true);
			sftpPortTF.setVisible(true);
			sftpPortTF.setText(Integer.toString(secModel.getSftpPort()));
			enforceShellPasswordCB.setVisible(true);
		} else {
			shellPortLabel.setVisible(false);
			shellPortTF.setVisible(false);
			useStandardTelnetB.setVisible(false);
			sftpPortLabel.setVisible(false);
			sftpPortTF.setVisible(false);
			enforceShellPasswordCB.setVisible(false);
		}
	}

	/**
	 * Runs from actionPerformed when the pseudo CLI combo fires. Both modes leave the port
	 * editable but load a different model port, and any other state hides the port widgets.
	 */
	private void setPCLIAccessUI(AccessState accessState) {
		if (accessState == AccessState.NONSECURE) {
			pcliPortLabel.setVisible(true);
			pcliPortLabel.setText(PCLI_PORT);
			pcliPortTF.setVisible(true);
			pcliPortTF.setEnabled(true);
			pcliPortTF.setText(Integer.toString(secModel.getPCLIPort()));
		} else if (accessState == AccessState.SECURE) {
			pcliPortLabel.setVisible(true);
			pcliPortLabel.setText(PCLI_SECURE_PORT);
			pcliPortTF.setVisible(true);
			pcliPortTF.setEnabled(true);
			pcliPortTF.setText(Integer.toString(secModel.getPCLISecurePort()));
		} else {
			pcliPortLabel.setVisible(false);
			pcliPortTF.setVisible(false);
		}
	}

	/**
	 * Set the EMS access panel UI parameters based on the access state
	 * 
	 */
	private void setEmsAccessUI(AccessState accessState) {
		// Avoid running into a null pointer exception during init
		if (iiopPanel == null)
			return;

		// Both the border title and the confirmation dialogs use the platform's control card name.
		String cardName = pci.getControlCardName();

		// Set the title for the IIOP panel and constant port label
		if (accessState == AccessState.NONSECURE) {
			iiopPanel.setBorder(new TitledBorder(cardName + " CORBA (IIOP) Listener Port"));
			omgPortRB.setText("Standard Constant (683)");
		} else {
			iiopPanel.setBorder(new TitledBorder(cardName + " CORBA (SSLIOP) Listener Port"));
			omgPortRB.setText("Standard Constant (684)");
		}

		// The short port is masked to 0 to 65535, for example -7746 becomes 57790. The IIOP or
		// SSLIOP slot is chosen by the state passed in.
		IIpConfig ipConfig = ((NodeModelDelegate) getUiModel().getNodeModel()).getIpConfig();
		// Set the radio buttons for the port based the current value of the config
		if (accessState == AccessState.SECURE) {
			iiopPortVal = ipConfig.getSsliopPort() & 0xffff;
		} else {
			iiopPortVal = ipConfig.getIiopPort() & 0xffff;
		}
		// Either fixed default selects the fixed-port button, whatever the EMS state; 683 or 684
		// selects the standard button; any other value is shown in the custom field. Writing the
		// custom text fires document events that set mustReboot, which the reset below undoes.
		if (iiopPortVal == IIOP_DEFAULT_PORT || iiopPortVal == SSLIOP_DEFAULT_PORT) {
			customPortTF.setText("");
			customPortTF.setEnabled(false);
			tccPortRB.setSelected(true);
		} else if (iiopPortVal == 683 || iiopPortVal == 684) {
			// Disable the custom port text area and set this radio button
			customPortTF.setText("");
			customPortTF.setEnabled(false);
			omgPortRB.setSelected(true);
		} else {
			// Set the text and enable the custom port text area
			customPortTF.setEnabled(true);
			customPortTF.setText(String.valueOf(iiopPortVal));
			customPortRB.setSelected(true);
		}
		// Record the current value for reboot detection
		oldPortVal = iiopPortVal;
		// While this panel is redrawn no reboot should be required
		mustReboot = false;
	}

	/*
	 * Called when the observed security model changes.
	 */
	public void update(Observable o, Object arg) {
		println("update: start");
		// Only requests a refresh; the widgets are updated later by the refresh path.
		requestRefresh(this, null);
	}

	/**
	 * The model is fetched again on each visit, so a replaced model is picked up. init must run
	 * before super.enteringPage so the widgets exist before any refresh. The observer is added
	 * each time and removed in leavingPage.
	 */
	public void enteringPage() throws Exception {
		secModel = (SecurityModel) ((NodeModelDelegate) getUiModel().getNodeModel()).getSecurityModel();

		if (!bInit) {
			init();
		}
		if (null != secModel) {
			secModel.addObserver(this);
		}
		super.enteringPage();
	}

	/**
	 * Stops observing while the page is hidden, so model changes no longer request refreshes here.
	 */
	public void leavingPage() throws Exception {
		super.leavingPage();
		if (null != secModel) {
			secModel.deleteObserver(this);
		}
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.SppSecurityAccessPane;
	}

	/**
	 * Each event ends in setDirty, including the checkboxes and the PM combo, which match none of
	 * the branches. Shell access changed to DISABLED from another model state shows an ignorable
	 * warning. A preset radio disables the custom field, and both radio kinds set mustReboot.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object acSource = ae.getSource();
		if (acSource.equals(useStandardTelnetB)) {
			// Filling the field also fires its document listener, which marks the pane dirty
			// again.
			shellPortTF.setText(Integer.toString(secModel.getStandardTelnetPort()));
		} else if (acSource.equals(lanAccessCB)) {
			lanAccessDirty = true;
		} else if (acSource.equals(shellAccessCB)) {
			AccessState newState = getNewAccessState(shellAccessCB);
			AccessState curState = secModel.getAccessState(AccessMechanism.SHELL_ACCESS);
			if ((newState == AccessState.DISABLED) && (newState != curState)) {
				IgnorableDialog.warningDialog(ErrorMsg.getString(EMC.WID_DISABLE_SHELL_ACCESS_WARNING),
						"WarnShellAccessDisable", "Warn Shell Access Disable");
			}
			setShellAccessUI(newState);
		} else if (acSource.equals(pcliAccessCB)) {
			setPCLIAccessUI(getNewAccessState(pcliAccessCB));
		} else if (acSource.equals(emsAccessCB)) {
			setEmsAccessUI(getNewAccessState(emsAccessCB));
		} else if ((acSource == tccPortRB) || (acSource == omgPortRB)) {
			// A preset port was chosen, so issue a reboot alert since port has changed
			customPortTF.setEnabled(false);
			mustReboot = true;
		} else if (acSource == customPortRB) {
			customPortTF.setEnabled(true);
			mustReboot = true; // in case custom port was chosen and a value entered.
		}
		setDirty();
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Only the restore timeout spinner registers for property changes.
		setDirty();
	}

	// Adds the front-only LAN access mode when requested
	private void updateLANAccessCB(boolean hasBackplaneFrontPort) {
		if (hasBackplaneFrontPort) {
			lanAccessCB.addItem(LANAccessMode.FRONT_ONLY);
		}
	}

	/**
	 * Any edit in a listened field marks the pane dirty. Typing in the custom IIOP field selects
	 * its radio button, but a removal does not. setText("") on refresh therefore leaves the chosen
	 * preset selected. mustReboot is set in both cases and reset by setEmsAccessUI.
	 */
	private void generalChanges(DocumentEvent documentEvent) {
		setDirty();
		Document changingDocument = documentEvent.getDocument();

		if (customPortTF != null && changingDocument == customPortTF.getDocument()) {
			if (documentEvent.getType() != DocumentEvent.EventType.REMOVE)
				customPortRB.setSelected(true);
			mustReboot = true; // if custom port was set and reset
		}

	}

	public void changedUpdate(DocumentEvent documentEvent) {
		generalChanges(documentEvent);
	}

	public void insertUpdate(DocumentEvent documentEvent) {
		generalChanges(documentEvent);
	}

	public void removeUpdate(DocumentEvent documentEvent) {
		generalChanges(documentEvent);
	}

	/**
	 * Builds four rows of two panels inside a scroll pane. With the pseudo CLI feature, row one
	 * pairs LAN access with pseudo CLI and the serial panel moves beside Other. Without it, serial
	 * sits beside LAN and the last row holds only Other.
	 */
	private void init() {
		JPanel main = createVerticalPanel(null);
		add(new UScrollPane(main));
		JPanel horzPanel = new JPanel(new GridLayout(1, 2));
		horzPanel.add(getLANAccessPanel());
		if (getUiModel().getNodeModel().provides(Feature.PSEUDO_CLI)) {
			horzPanel.add(getPCLIAccessPanel());
		} else {
			horzPanel.add(getSerialAccessPanel());
		}
		main.add(horzPanel);

		horzPanel = new JPanel(new GridLayout(1, 2));
		horzPanel.add(getShellAccessPanel());
		horzPanel.add(getEmsAccessPanel());
		main.add(horzPanel);

		horzPanel = new JPanel(new GridLayout(1, 2));
		horzPanel.add(getTl1AccessPanel());
		horzPanel.add(getSnmpAccessPanel());
		main.add(horzPanel);

		horzPanel = new JPanel(new GridLayout(1, 2));
		horzPanel.add(getOtherInfoPanel());
		if (getUiModel().getNodeModel().provides(Feature.PSEUDO_CLI)) {
			horzPanel.add(getSerialAccessPanel());
		}
		main.add(horzPanel);

		bInit = true;
	}

	private JPanel getLANAccessPanel() {
		JPanel pnl = createVerticalPanel("LAN Access");

		// The LAN modes offered come from the platform's list of supported modes.
		lanAccessCB = new JComboBox(pci.getSupportedLanAccessModes());

		pnl.add(createAttributePanel("LAN Access:", null, lblDim, lanAccessCB));
		lanAccessCB.addActionListener(this);
		pnl.add(Box.createVerticalStrut(5));

		restoreLanAccess = new SpinPropertyEditor("", 1, 0, 60);
		pnl.add(createAttributePanel("Restore Timeout:", " minute(s)", lblDim, restoreLanAccess));
		restoreLanAccess.addPropertyChangeListener(this);
		pnl.add(Box.createVerticalStrut(5));

		disableIPv4AccessCB = new JCheckBox("Disable IPv4 access for IPv6 enabled ports");
		pnl.add(createAttributePanel(null, null, null, disableIPv4AccessCB));
		disableIPv4AccessCB.addActionListener(this);
		return pnl;
	}

	private JPanel getSerialAccessPanel() {
		JPanel pnl = createVerticalPanel("Serial Craft Access");
		// Two craft ports exist only on these platforms. Elsewhere enableCraftPortBCB stays null,
		// which refreshMe and applyChangesToModel both check.
		if (pci.is600() || pci.is310ma() || pci.is310maSDH()) {
			// Two craft ports on these platforms
			enableCraftPortACB = new JCheckBox("Enable Craft Port A");
			enableCraftPortACB.addActionListener(this);
			pnl.add(enableCraftPortACB);

			enableCraftPortBCB = new JCheckBox("Enable Craft Port B");
			enableCraftPortBCB.addActionListener(this);
			pnl.add(enableCraftPortBCB);
		} else {
			enableCraftPortACB = new JCheckBox("Enable Craft Port");
			enableCraftPortACB.addActionListener(this);
			pnl.add(enableCraftPortACB);
		}
		return pnl;
	}

	private JPanel getShellAccessPanel() {
		JPanel pnl = createVerticalPanel("Shell Access");

		// Shell access offers the same state list as TL1.
		shellAccessCB = new JComboBox(getTl1AccessStates());
		pnl.add(createAttributePanel("Access State:", null, lblDim, shellAccessCB));
		shellAccessCB.addActionListener(this);

		useStandardTelnetB = new JButton("Use Standard Port");
		useStandardTelnetB.addActionListener(this);
		useStandardTelnetB.setActionCommand("useStandardTelnet");

		pnl.add(Box.createVerticalStrut(5));
		JPanel innerPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		shellPortLabel = new JLabel(TELNET_PORT);
		shellPortLabel.setPreferredSize(lblDim);
		shellPortTF = new JTextField(6);
		innerPnl.add(shellPortLabel);
		innerPnl.add(shellPortTF);
		innerPnl.add(Box.createHorizontalStrut(5));
		innerPnl.add(useStandardTelnetB);

		pnl.add(innerPnl);
		// The document is replaced before the listener is attached, so the listener sits on the
		// IntegerDocument. The SFTP field gets no listener and stays disabled, so it only displays
		// values.
		shellPortTF.setDocument(new IntegerDocument(0, 65535, PORT_LENGTH));
		shellPortTF.getDocument().addDocumentListener(this);

		innerPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		sftpPortLabel = new JLabel(SFTP_PORT);
		sftpPortLabel.setPreferredSize(lblDim);
		sftpPortTF = new JTextField(6);
		innerPnl.add(sftpPortLabel);
		innerPnl.add(sftpPortTF);
		pnl.add(innerPnl);

		sftpPortTF.setDocument(new IntegerDocument(0, 65535, PORT_LENGTH));
		sftpPortTF.setEnabled(false);

		enforceShellPasswordCB = new JCheckBox("Enable Shell Password");
		pnl.add(createAttributePanel(null, null, null, enforceShellPasswordCB));
		enforceShellPasswordCB.addActionListener(this);

		return pnl;
	}

	private JPanel getPCLIAccessPanel() {
		JPanel pnl = createVerticalPanel("Pseudo IOS Access");

		// Pseudo CLI access also uses the TL1 state list.
		pcliAccessCB = new JComboBox(getTl1AccessStates());
		pnl.add(createAttributePanel("Access State: ", null, lblDim, pcliAccessCB));
		pcliAccessCB.addActionListener(this);

		JPanel innerPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		pcliPortLabel = new JLabel(PCLI_PORT);
		pcliPortLabel.setPreferredSize(lblDim);
		pcliPortTF = new JTextField(6);
		innerPnl.add(pcliPortLabel);
		innerPnl.add(pcliPortTF);
		pnl.add(innerPnl);

		pcliPortTF.setDocument(new IntegerDocument(0, 65535, PORT_LENGTH));
		pcliPortTF.getDocument().addDocumentListener(this);

		return pnl;
	}

	private JPanel getEmsAccessPanel() {
		JPanel pnl = createVerticalPanel("EMS Access");

		// The listener is added after the IIOP panel is built. setEmsAccessUI also returns early
		// while iiopPanel is still null.
		emsAccessCB = new JComboBox(getEmsAccessStates());

		pnl.add(createAttributePanel("Access State:", null, lblDim, emsAccessCB));

		// Add in the IIOP port panel
		pnl.add(createIiopPanel(pci.getControlCardName()));

		emsAccessCB.addActionListener(this);

		return pnl;
	}

	/**
	 * The radio buttons and custom field are enabled only for an authorized user. The custom field
	 * is appended to the row panel that addRadioButton created last, so it must be added right
	 * after the custom radio button.
	 */
	private JPanel createIiopPanel(String ctrlCardName) {

		println("Adding " + ctrlCardName + " IIOP listener port pane");
		iiopPanel = new javax.swing.JPanel();
		iiopPanel.setLayout(new BoxLayout(iiopPanel, BoxLayout.Y_AXIS));
		iiopPanel.setBorder(new TitledBorder(ctrlCardName + " CORBA (IIOP) Listener Port"));
		// Half the row width, less a margin
		iiopPanel.setPreferredSize(new Dimension((ROW_SIZE.width / 2) - 40, 100));
		ButtonGroup group = new javax.swing.ButtonGroup();

		boolean enableControls = isUserAuthorized();

		tccPortRB = addRadioButton(iiopPanel, group, "Default - " + ctrlCardName + " Fixed",
				enableControls, this);

		omgPortRB = addRadioButton(iiopPanel, group, "Standard Constant (683)", enableControls, this);

		// Third button is a custom port.
		customPortRB = addRadioButton(iiopPanel, group, "Other Constant:", enableControls, this);
		customPortTF = new JTextField(6);
		customPortTF.setEnabled(enableControls);
		customPortTF.setDocument(new IntegerDocument(0, 65535, 5));
		customPortTF.getDocument().addDocumentListener(this);
		int customRbPanelIndex = iiopPanel.getComponentCount() - 1;
		JPanel customRbPanel = (JPanel) iiopPanel.getComponent(customRbPanelIndex);
		customRbPanel.add(customPortTF);

		return iiopPanel;
	}

	/**
	 * Each radio button gets its own left-aligned row panel inside the given panel. The
	 * ButtonGroup makes the three port choices mutually exclusive.
	 */
	private JRadioButton addRadioButton(JPanel iiopPanel, ButtonGroup group, String label,
			boolean enable, ActionListener action) {
		JRadioButton radio = new JRadioButton(label);
		radio.setAlignmentX(LEFT_ALIGNMENT);
		radio.setEnabled(enable);
		radio.addActionListener(action);
		radio.setSize(new Dimension(80, 20));
		JPanel pLine = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		pLine.add(radio);
		iiopPanel.add(pLine);
		group.add(radio);
		return radio;
	}

	private JPanel getTl1AccessPanel() {
		JPanel pnl = createVerticalPanel("TL1 Access");

		tl1AccessCB = new JComboBox(getTl1AccessStates());
		pnl.add(createAttributePanel("Access State:", null, lblDim, tl1AccessCB));
		tl1AccessCB.addActionListener(this);

		return pnl;
	}

	private JPanel getSnmpAccessPanel() {
		JPanel pnl = createVerticalPanel("SNMP Access");

		snmpAccessCB = new JComboBox(getSnmpAccessStates());
		pnl.add(createAttributePanel("Access State:", null, lblDim, snmpAccessCB));
		snmpAccessCB.addActionListener(this);
		return pnl;
	}

	private Attribute[] getEmsAccessStates() {
		// Each mechanism has its own list of allowed access states, looked up from the same enum.
		return SecurityEnumStrings.get(eAccessState.class, SecurityEnumStrings.EMS_ACCESS_STATES);
	}

	private Attribute[] getTl1AccessStates() {
		return SecurityEnumStrings.get(eAccessState.class, SecurityEnumStrings.TL1_ACCESS_STATES);
	}

	private Attribute[] getSnmpAccessStates() {
		return SecurityEnumStrings.get(eAccessState.class, SecurityEnumStrings.SNMP_ACCESS_STATES);
	}

	private JPanel getOtherInfoPanel() {
		JPanel pnl = createVerticalPanel("Other");

		Dimension dim = new java.awt.Dimension(130, 20);
		// The combo holds the Attributes stored under "superuserGrantPermission", the same key
		// refreshMe uses to pick the selection.
		pmClearingCB = new JComboBox(ElementDefaults.getAttributeMap(
				(NodeModelDelegate) getUiModel().getNodeModel()).getAttributeArray(
				"superuserGrantPermission"));
		pnl.add(createAttributePanel("PM Clearing Privilege:", null, lblDim, pmClearingCB));
		pmClearingCB.addActionListener(this);
		return pnl;
	}

	/**
	 * A null label or suffix is omitted. dim sizes only the label.
	 */
	private static JPanel createAttributePanel(String label, String suffix, Dimension dim,
			javax.swing.JComponent cell) {
		JPanel pnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		if (label != null) {
			JLabel lbl = new JLabel(label);
			lbl.setPreferredSize(dim);
			pnl.add(lbl);
		}
		pnl.add(cell);

		if (suffix != null) {
			pnl.add(new JLabel(suffix));
		}

		return pnl;
	}

	/**
	 * The button gets an extra 20-pixel empty gap on its left, wrapped around its existing border.
	 */
	private static JPanel createPortPanel(String label, JButton button, Dimension dim,
			javax.swing.JComponent cell) {
		JPanel pnl = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

		if (label != null) {
			JLabel lbl = new JLabel(label);
			lbl.setPreferredSize(dim);
			pnl.add(lbl);
		}
		pnl.add(cell);

		if (button != null) {
			Border buttonBorder = button.getBorder();
			EmptyBorder emptyBorder = new EmptyBorder(0, 20, 0, 0);
			CompoundBorder cb = new CompoundBorder(emptyBorder, buttonBorder);
			button.setBorder(cb);
			pnl.add(button);
		}

		pnl.setAlignmentX(LEFT_ALIGNMENT);

		return pnl;
	}

	/**
	 * Only parses the text, with no bounds check. Empty or non-numeric text throws InvalidRange
	 * naming the attribute, for example "The range for Telnet port is invalid.".
	 */
	private int getIntValue(String attrName, String str) throws Exception {
		int value;
		try {
			value = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			throw new InvalidRange("The range for " + attrName + " is invalid.");
		}
		return value;
	}
}

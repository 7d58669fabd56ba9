/*
 * Builds and runs a Swing provisioning page for a node's network settings, made of three rows: the
 * IP address panel, DHCP forwarding, and the proxy server settings. The widgets are created lazily
 * by init() on the first enteringPage(). After that, refreshFromModel() copies model values into
 * the widgets, onValidate() checks the edits and copies the IPv4 fields into the model's IP
 * configuration, and applyChangesToModel() writes DHCP, display, proxy and IP settings back
 * through the NodeModelDelegate. The shared mustReboot flag connects these steps: propertyChange()
 * or the IP panel sets it, onValidate() reads it to ask for a reboot confirmation,
 * applyChangesToModel() reads it to push the full IPv4 address, and refreshFromModel() clears it.
 * Edits in any widget mark the pane dirty through the listener methods.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DhcpProvisioned;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.IServerTrailsManager;
import sellatix.cms.model.IVirtualLinksManager;
import sellatix.cms.model.InvalidMask;
import sellatix.cms.model.IpConfigError;
import sellatix.cms.model.LanOSPFProvisioned;
import sellatix.cms.model.LcdIpSetting;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProxyPortError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.StandbyTccNotReady;
import sellatix.cms.model.SubnetsDifferent;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.IpSubnet;
import sellatix.util.PluralisationUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SppNetworkGeneralPane extends NodeProvPane 
	implements ActionListener, PropertyChangeListener, DocumentListener
{
	/**
	 * Only the width is read here, so the scrolling content panel is as wide as the tabbed view.
	 */
	private static final Dimension ROW_SIZE = 
		new Dimension(TabbedView.TABBED_VIEW_DIM.width, 25);

	/**
	 * Holds the DHCP server address as text; setDhcpWidgets(false) empties it whenever forwarding
	 * is turned off.
	 */
	private JTextField dhcpTF = null;
	private int iiopPortVal;
	private JCheckBox useDhcpCB = null;
	/**
	 * Once set, stays true until refreshFromModel(); while true, onValidate() asks to confirm a
	 * reboot and applyChangesToModel() writes the IPv4 address and mask.
	 */
	private boolean mustReboot;
	/**
	 * Stays null until init() runs; enteringPage() uses this to decide whether the widgets still
	 * need building, and the other methods dereference it on the assumption that they do exist.
	 */
	private IpAddrPanel ipAddrPanel;
	private ProxySettingsPane proxyPanel;

	private int proxyPortVal = 0;
	private JLabel proxyStatusLabel;
	private boolean proxyIsDirty = false;
	
	public SppNetworkGeneralPane(String name, 
								 TabbedView parent, 
								 IGuestPaneFactory guestPaneFactory)
	{
		// No widgets are created here; building waits until the first enteringPage().
		super(name, parent);
		mustReboot = false;
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.SppNetworkGeneralPane;
	}

	/**
	 * Stacks the IP panel, the DHCP row and the proxy row vertically inside a scroll pane, then
	 * registers with the model.
	 */
	private void init() {
		if (db.on()) db.println("init: start");

		setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);

		JPanel htmp;
		JPanel xPanel = new JPanel();
		UScrollPane jsp = new UScrollPane(xPanel);
		jsp.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
		add(jsp);

		// Size the panel
		Dimension d = new Dimension(ROW_SIZE.width, 400);
		// Preferred and maximum size are both 400 high, so the vertical BoxLayout cannot stretch
		// the content beyond that.
		xPanel.setPreferredSize(d);
		xPanel.setMaximumSize(d);
		xPanel.setLayout(new BoxLayout(xPanel, BoxLayout.Y_AXIS));

		// Add the IP address set editing panel
		htmp = createHorizontalPanel(null);
		ipAddrPanel = new IpAddrPanel(this, true);
		ipAddrPanel.setAlignmentX(LEFT_ALIGNMENT);

		htmp.add(ipAddrPanel);
		htmp.setAlignmentX(LEFT_ALIGNMENT);
		xPanel.add(htmp);

		// Add the DHCP forwarding parameter panel
		htmp = createHorizontalPanel(null);
		getDhcpPanel(htmp);
		htmp.setAlignmentX(LEFT_ALIGNMENT);
		xPanel.add(htmp);

		// Add the Proxy Server parameter panel
		htmp = createHorizontalPanel(null);
		htmp.add(createProxyPanel());
		htmp.add(Box.createHorizontalGlue());
		htmp.setAlignmentX(LEFT_ALIGNMENT);
		xPanel.add(htmp);

		// Comes after every row is built, so the widgets that refreshFromModel() writes to already
		// exist.
		registerWithModel();

		if (db.on()) db.println("init: finish");
	}

	private ProxySettingsPane createProxyPanel() {
		if (db.on()) db.println("Adding Proxy Panel");
		NodeModelDelegate nmd = (NodeModelDelegate)getUiModel().getNodeModel();
		// isUserAuthorized() is passed in so the proxy panel can decide for itself whether its
		// fields are editable.
		proxyPanel = new ProxySettingsPane(this,isUserAuthorized());
		proxyPanel.init(nmd);

		return proxyPanel;
	}

	/**
	 * Fills the given row with the checkbox and a 13-column address field, then returns that same
	 * panel. Unauthorized users get a disabled checkbox and a read-only field.
	 */
	private JPanel getDhcpPanel(JPanel xPanel) {
		xPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		xPanel.add(useDhcpCB = new JCheckBox("Forward DHCP Requests to:"));
		useDhcpCB.addActionListener(this);
		useDhcpCB.setEnabled(isUserAuthorized());
		dhcpTF = addTextPanel(xPanel, null, 13, new DhcpDocListener());
		return xPanel;
	} // End method getDhcpPanel

	// Creates a JPanel holding a JTextField, then puts it in the given 
	// panel.  Returns the JTextField.
	private JTextField addTextPanel(JPanel parent, String label, int len,
		DocumentListener listener)
	{
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		// A null label produces a row that holds only the text field.
		if (label != null) {
			JLabel jl = createLabel(label);
			panel.add(jl);
		}

		JTextField tf = new JTextField(len);
		// Setting the maximum size so that the box does 
		// not grow as we enter characters.
		tf.setMaximumSize(tf.getPreferredSize());
		panel.add(tf);
		parent.add(panel);
		// Unauthorized users get no listener at all, so typing can never mark the pane dirty, and
		// the field is read-only.
		if (isUserAuthorized())
			tf.getDocument().addDocumentListener(listener);
		else
			tf.setEditable(false);
		return tf;
	}

	private JLabel createLabel(String text) {
		JLabel l = new JLabel(text);
		// A fixed 100x20 size keeps labelled fields lined up in a column.
		l.setPreferredSize(new Dimension(100, 20));
		return l;
	}

	
	private class DhcpDocListener implements DocumentListener {
		protected void generalChanges(DocumentEvent e) {
			setDirty();
			try {
				if (e.getDocument().getText(
					0, e.getDocument().getEndPosition().getOffset()).trim()
					.equals("0.0.0.0"))
				{
					SellatixDialog.infoDialog(SppNetworkGeneralPane.this, 
							"Setting the DHCP forwarding address to 0.0.0.0 effectively disables DHCP forwarding.",
							"DHCP Forwarding Will Be Disabled"
					);
					// Switching off clears the field and unchecks the box, so
					// applyChangesToModel() later clears the server address instead of storing
					// 0.0.0.0.
					setDhcpWidgets(false);
				}
			} catch (Exception xe) {
				// Failures are only logged; the edit itself stands and the pane stays dirty.
				db.println("Caught exception in generalChanges");
				SDebug.printStackTrace(xe);
			}
		}
		public void changedUpdate(DocumentEvent e) { generalChanges(e); }
		public void insertUpdate(DocumentEvent e) { generalChanges(e); }
		public void removeUpdate(DocumentEvent e) { generalChanges(e); }
	}

	// Creates a JCheckBox with the given label, adds it to the given panel,
	// and returns it.
	private JCheckBox addCheckBox(JPanel panel, String label, 
		boolean enable, ActionListener listener)
	{
		JCheckBox cb = new JCheckBox(label);
		cb.setAlignmentX(LEFT_ALIGNMENT);
		cb.setEnabled(enable);
		cb.addActionListener(listener);
		panel.add(cb);

		return cb;
	}

	/**
	 * Each radio button is wrapped in its own left-flow panel before being added. The group makes
	 * it mutually exclusive with the others.
	 */
	private JRadioButton addRadioButton(JPanel panel, ButtonGroup group,
		String label, boolean enable, ActionListener listener) 
	{
		JRadioButton rb = new JRadioButton(label);
		rb.setAlignmentX(LEFT_ALIGNMENT);
		rb.setEnabled(enable);
		rb.addActionListener(listener);
		rb.setSize(new Dimension(80, 20));
		JPanel jp = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		jp.add(rb);
		panel.add(jp);
		group.add(rb);
		return rb;
	}

	// Enables/disables the DHCP widgets
	protected void setDhcpWidgets(boolean enabled) {
		if (db.on()) db.println("called setDhcpWidgets with state "+enabled);
		// setSelected on the checkbox fires no ActionEvent, so this does not re-enter
		// actionPerformed. Enabling keeps the existing text; disabling empties it.
		dhcpTF.setEnabled(enabled);
		useDhcpCB.setSelected(enabled);
		if (enabled == false) dhcpTF.setText("");
	}

	/**************** ActionListener **************/

	public void actionPerformed(ActionEvent ae) {
		// Only the DHCP checkbox toggles widgets; every action source, this one included, marks
		// the pane dirty. Checking the box enables a field that is still empty.
		if (ae.getSource() == useDhcpCB) {
			boolean shouldEnable = useDhcpCB.isSelected();
			if (db.on()) db.println("itemStateChanged: DHCP="+shouldEnable);
			setDhcpWidgets(shouldEnable);
		}
		setDirty();
	}

	/*********** DocumentListener *********/

	public void changedUpdate(DocumentEvent e) { setDirty(); }
	public void insertUpdate(DocumentEvent e) { setDirty(); }
	public void removeUpdate(DocumentEvent e) { setDirty(); }

	// Builds the panel on first entry (init() when ipAddrPanel doesn't
	// exist yet), then lets the superclass handle the page entry.
	public void enteringPage() throws Exception {
		try {
			setCursor(java.awt.Cursor.WAIT_CURSOR);
			// The finally block restores the default cursor even when init() or the superclass
			// throws.
			if (ipAddrPanel == null)
				init();
			super.enteringPage();
		} finally {
			setCursor(java.awt.Cursor.DEFAULT_CURSOR);
		}
	}

	// Validate the fields for the IP and proxy panes.  Copies the IP
	// address, default router and netmask from the panel into the IP
	// configuration and checks it; asks for confirmation when the change
	// requires a reboot.
	public boolean onValidate() {
		NodeModelDelegate nmd = (NodeModelDelegate)getUiModel().getNodeModel();
		IIpConfig config = nmd.getIpConfig();
		ISecureIpConfig backplaneConfig = nmd.getSecureIpConfig();

		// Only ever sets the flag here; clearing it is left to refreshFromModel().
		if (ipAddrPanel.mustReboot())
			mustReboot = true;

		// Applies when the node is in IPv6 mode and the panel turns that off. The user must
		// confirm, and IPv4 access must still be enabled in the security model; otherwise
		// validation fails.
		if (config.getNodeMode() && !ipAddrPanel.isNodeInIPv6Mode()) {
			if (!ErrorMsg.displayWarningYesNo(this,
					EMC.WID_DISABLE_IPV6_MODE, "Disable IPv6 mode"))
				return (false);
			if (!nmd.getSecurityModel().getIPv4Access()) {
				ErrorMsg.displayError(this,
						EMC.EID_IPV6_ACCESS_CANNOT_BE_DISABLED_IPV4_DISABLED, "Disable IPv6 mode");
				return (false);
			}
		}

		try {
			// A reboot needs two things: the node must allow a reset, and the user must accept the
			// warning about losing communication.
			if (mustReboot) {
				if (!nmd.isResetAllowed()) {
					ErrorMsg.displayWarning(this, EMC.WID_SOFTWARE_UPGRADE_DENIED);
					return (false);
				}
				if (!SellatixDialog.yesNoDialog(
					this, 
"Changing the network configuration will cause a reboot or\n" +
"protection switch of the active " + pci.getControlCardName() + " and may lead to loss\n" +
"of communication with the node.\n\n" + 
"Make the change anyway?", 
"Change Network Configuration?"))
					return (false);
			}

			if (!ipAddrPanel.validatePanel())
				return(false);

			// make sure the IP address and mask match a valid IP subnet config
			config.setIpAddress(ipAddrPanel.getIpAddr());
			config.setDefaultRouter(ipAddrPanel.getDefaultRouterAddr());
			config.setNetMaskPrefixLength(ipAddrPanel.getNetmaskPrefixLength());

			// In secure mode the host settings are validated together with the backplane
			// configuration; otherwise they are validated alone.
			if (nmd.isSecureMode()) {
				InetUtil.validateIpConfig(
					backplaneConfig, config, "Backplane LAN port ");
			} else
				InetUtil.validateIpConfig(config, "Host ");

			if (proxyPanel.validateProxySettings(nmd))
				return(true);
			else
				return(false);
		} catch (IpConfigError ice) {
			// An IpConfigError shows its own message. Any other exception shows a generic
			// validation error, and both return false.
			ErrorMsg.displayError(this, EMC.EID_INVALID_CONFIG_PARAM_1,
								  ice.getMessage());
			return(false);
		} catch (Exception e) {
			SDebug.printStackTrace(e);
			ErrorMsg.displayError(this, EMC.EID_VALIDATION_ERROR);
			return(false);
		}
	}

	// Applies the DHCP, display, proxy and IP configuration settings of
	// this panel to the model.
	public void applyChangesToModel() throws IpConfigError, ProxyPortError, 
		   InvalidMask, SubnetsDifferent, DhcpProvisioned, 
		   LanOSPFProvisioned, StandbyTccNotReady, EMCProvisionError, 
		   Exception 
	{
		if (db.on()) db.println("applyChangesToModel: start");

		NodeModelDelegate nmd = (NodeModelDelegate)getUiModel().getNodeModel();
		IIpConfig config = nmd.getIpConfig();
		ISecureIpConfig backplaneConfig = nmd.getSecureIpConfig();
		boolean ipChanged = false;
		// Always true in this method; it is passed to both the LCD and the CTC display-suppression
		// calls.
		boolean auto_reboot = true;

		// DHCP Forwarding
		if (useDhcpCB!=null) {
			if (useDhcpCB.isSelected()) {
				// A provisioning error is shown together with the reserved internal subnets, and
				// the rest of the apply continues.
				IIpAddr dhcpAddr = InetUtil.makeIpAddr(dhcpTF.getText());
				try {
					nmd.setDhcpServerAddr(dhcpAddr);
				} catch (xProvisionError pe) {
					ErrorMsg.displayError(this,
						new EMCProvisionError(pe, formatInternalSubnets(),
											   nmd.getPlatform()).getEID());
				}
				if (db.on()) db.println("Setting DHCP to non-zero.");
			} else {
				// Clear the DHCP server address only if one is currently set.
				int old = InetUtil.makeIpV4(nmd.getDhcpServerAddr());

				if (old != 0) {
					if (db.on()) db.println("applyChangesToModel: clearing DHCP host");
					nmd.setDhcpServerAddr(InetUtil.makeIpAddr(0));
				}
				if (db.on()) db.println("Setting DHCP zero value.");
			}
		}

		// LCD Display IP Address Setting
		if (nmd.provides(Feature.IDL_LCDIp)) {
			nmd.setLcdIpSetting(ipAddrPanel.getLcdIpSetting(),
					auto_reboot);
		}

		// CTC/RCMC Display IP Address Setting
		boolean ctcIpSuppressed = ipAddrPanel.getCtcIpSuppressed();
		// The setting is written only when it differs from the current model value, which avoids a
		// redundant set.
		if (nmd.getCtcIpDisplaySuppression(auto_reboot)
				!= ctcIpSuppressed)
		{
			nmd.setCtcIpDisplaySuppression(auto_reboot, ctcIpSuppressed);
		}
		
		// Proxy configuration
		proxyPanel.applyChanges(nmd);
		
		// IP Config
		if (ipAddrPanel.isDefRouterChanged()) {
			config.setDefaultRouter(ipAddrPanel.getDefaultRouterAddr());
			ipChanged = true;
		}

		// unified node mode, IP address, mask, and default router
		config.setNodeMode(ipAddrPanel.isNodeInIPv6Mode());
		config.setIpv6Address(ipAddrPanel.getIpAddrV6());
		config.setDefaultRouterV6(ipAddrPanel.getV6DefaultRouterAddr());
		config.setV6PrefixLength(ipAddrPanel.getIpv6PrefixLength());

		// The IPv4 address and mask are copied only on a reboot-requiring change or an IPv6
		// change.
		if (mustReboot || ipAddrPanel.isIpv6ConfigChanged()) {
			config.setIpAddress(ipAddrPanel.getIpAddr());
			try {
				config.setNetMaskPrefixLength(ipAddrPanel.getNetmaskPrefixLength());
			} catch (NumberFormatException nfe) {
					SDebug.printStackTrace(nfe);
			}
			ipChanged = true;
		}
		
		if (ipChanged) {
			if (db.on()) db.println("applyChangesToModel: set IP config");
			try {
				// Secure mode pushes the host and backplane configurations together. Otherwise,
				// warnings about existing virtual links or server trails appear first, but they do
				// not stop setIpConfig.
				if (nmd.getPlatform().isSecureModeSupported() &&
					nmd.isSecureMode())
				{
					nmd.setSecureIpConfig(config, backplaneConfig);
				} else {
					IVirtualLinksManager pmp = nmd.getVirtualLinksManager();
					if (pmp != null && pmp.getVirtualLinks() != null
							&& pmp.getVirtualLinks().length > 0)
						ErrorMsg.displayWarning(this, 
							EMC.WID_CHG_IP_ADDR_REPAIR_PPCS);

					IServerTrailsManager stm = nmd.getServerTrailsManager();
					if (stm != null && stm.getServerTrails() != null
							&& stm.getServerTrails().length > 0)
						ErrorMsg.displayWarning(this, 
							EMC.WID_CHG_IP_ADDR_REPAIR_SERVER_TRAILS);

					nmd.setIpConfig(config);
				}
			} catch (xProvisionError e) {
				ErrorMsg.displayError(
						this, new EMCProvisionError(e, nmd.getPlatform()).getEID());
			} catch (Exception e) {
				if (db.on()) db.println("applyChangesToModel: Error setting IP address");
				// Any other failure clears the dirty flag and rethrows as a plain Exception that
				// carries only the message.
				super.setDirty(false);
				throw new Exception(e.getMessage());
			}
		}
		if (db.on()) db.println("applyChangesToModel: finish");
	}

	// Override the superclass refreshFromModel to read the IP 
	// configuration parameters from the model and update
	// the panel display.
	public void refreshFromModel() {
		if (db.on()) db.println("refreshFromModel: start");
		NodeModelDelegate nmd = (NodeModelDelegate)getUiModel().getNodeModel();
		IIpConfig config = nmd.getIpConfig();
		boolean forActive = true;
		
		// IP Address, Router, Subnet Mask
		ipAddrPanel.setIpConfig(
			nmd, config.getIpAddress(), 
				 config.getDefaultRouter(), 
				 config.getNetMaskPrefixLength(),
				 config.getNodeMode(),
				 config.getIpv6Address(),
				 config.getV6PrefixLength(),
				 config.getDefaultRouterV6());

		// DHCP Forwarding 
		if (useDhcpCB != null) {
			// A zero address means forwarding is off: the box is unchecked and the field empty. A
			// nonzero value is shown in dotted form.
			boolean checked = true;
			int intval = InetUtil.makeIpV4(nmd.getDhcpServerAddr());

			if (intval == 0) checked = false;
			useDhcpCB.setSelected(checked);
			dhcpTF.setText(checked? InetUtil.makeDottedString(intval) : "");
			// Re-applies the selection and also sets the field's enabled state, which setSelected
			// alone does not change.
			setDhcpWidgets(checked);
		}

		proxyPanel.refresh(nmd, true);

		// After a reload, the widgets match the model, so no pending reboot is carried over.
		mustReboot = false;

		if (db.on()) db.println("refreshFromModel: finish");
	}

	/**
	 * Builds the error text that lists the internal subnets. Example: two subnets a and b give
	 * "... (a, b)  reserved for internal communication." An exception or a null model returns " ",
	 * and a model with no subnets returns an empty string.
	 */
	private String formatInternalSubnets() {
		String rv = " ";
		try {
			StringBuffer s = new StringBuffer();
			NodeModelDelegate nmd = (NodeModelDelegate)getUiModel().getNodeModel();
			if (nmd != null) {
				IpSubnet[] addrs = nmd.getPlatform().getInternalSubnets(nmd);
				if (addrs != null && addrs.length > 0) {
					s.append("The DHCP server address cannot be the same as " +
							 "the node IP \n" +
							 "address or the IP " + PluralisationUtil.s("address", addrs.length) + " (" + addrs[0]);
					for (int i=1; i<addrs.length; i++)
						s.append(", " + addrs[i]);
					s.append(") " + " reserved for internal communication.");
				}
				rv = s.toString();
			}
		} catch (Exception e) {
			if (db.on()) db.println("error getting internal subnets");
		}
		return rv;
	}

	/************ PropertyChangeListener ********/

	public void propertyChange(PropertyChangeEvent e) {
		// Consider those changes as MustReboot changes...
		setDirty();
		// Every property change is treated as requiring a reboot, whatever property it names.
		mustReboot = true;
	}

	/**
	 * Holds one Attribute for each LcdIpSetting.LCD_IP_SETTING entry, with the entry's array index
	 * as its second argument.
	 */
	private static final Attribute[] LCD_IP_SETTING_ATTRS;
	static {
		LCD_IP_SETTING_ATTRS = new Attribute[LcdIpSetting.LCD_IP_SETTING.length];
		for (int i = 0; i < LCD_IP_SETTING_ATTRS.length; i++) {
			LCD_IP_SETTING_ATTRS[i] = new Attribute(LcdIpSetting.LCD_IP_SETTING[i], i);
		}
	}

    /**
     * The debug channel is derived from AbstractShelfProvPane.db under this class's name, and
     * every db.on() check in the methods above uses it.
     */
    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db, "SppNetworkGeneralPane");
}

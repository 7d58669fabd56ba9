/*
 * Swing panel that shows and edits a node's IPv4 address, netmask prefix length and default
 * router, its read-only MAC address, the LCD and CTC IP display options, and the IPv6 address,
 * prefix and router. setIpConfig pushes model values into the widgets and then clears the change
 * flags. The document, property and action listeners mark the parent dirty and set mustReboot,
 * defRouterChanged or ipv6ConfigChanged, depending on which widget changed. validatePanel checks
 * the netmask and IPv6 input and, only when both pass, copies the text back into the fields that
 * the getters return. init must build the widgets before setIpConfig runs, because setIpConfig
 * dereferences them.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IEtherMacAddr;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.LcdIpSetting;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.MacAddrFormat;
import sellatix.util.SDebug;
import sellatix.util.gui.SpinPropertyEditor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class IpAddrPanel extends JPanel
        implements ActionListener, PropertyChangeListener, DocumentListener {
    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db, "IpAddrPanel");

    private static final Dimension tabSize =
            new Dimension(TabbedView.TABBED_VIEW_DIM.width, 250);

    private JTextField ipAddrTF, defRouterTF, etherMacTF;
    private JLabel defRouterLB, netmaskLB;
    private SpinPropertyEditor netmaskEdit;
    
    private JComboBox lcdIpSettingCB = null;
    private JCheckBox ctcIpSuppressedCB;
    private JLabel ipv6AddrLB;
    
    private JTextField ipv6AddrTF;
    private JCheckBox enableIpv6;
    private JTextField ipv6AddrPrefixTF, defRouterV6TF;
    private JLabel  defRouterV6LB;

    /**
     * Set by a netmask spinner change or by any edited field other than the IPv6 fields and the
     * default router; cleared by setIpConfig.
     */
    private boolean mustReboot;

    /**
     * IPv4 prefix length: loaded into the spinner by setIpConfig and read back from it by
     * validatePanel.
     */
    short netmask;
    /**
     * userCtcIpDisplaySelection holds the checkbox's pending value; ctcIpDisplaySuppressed takes
     * it only in validatePanel.
     */
    boolean userCtcIpDisplaySelection, ctcIpDisplaySuppressed,
            isNodeIP;

    /**
     * Same pending/committed split as the CTC flags: userLcdIpSetting follows the combo box, and
     * lcdIpSetting takes its value in validatePanel.
     */
    int lcdIpSetting, userLcdIpSetting;
    short prefixLength;
    IIpAddr ipAddr, defaultRouter, ipv6Addr, defaultRouterV6;
    IEtherMacAddr etherMacAddr;
    private boolean defRouterChanged, ipv6ConfigChanged;
    private NodeProvPane parent;
	boolean ipv6Mode;
	JPanel ipv6Panel;

    /**
     * isNodeIP selects the node or the secure variant of every model lookup below (display
     * permission, CTC suppression, LCD setting, MAC address).
     */
    public IpAddrPanel(NodeProvPane parent, boolean isNodeIP) {
        this.parent    = parent;
        mustReboot     = false;
        this.isNodeIP  = isNodeIP;
        ctcIpSuppressedCB     = null;
        defRouterChanged = false;
        ipv6ConfigChanged = false;
        init();
    }

    private void init() {
        if (db.on())
            db.println("init: start");

        setPreferredSize(tabSize);
        setMaximumSize(tabSize);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // Builds all rows. The widgets must exist before any other method runs.
        getIpPanel();

        if (db.on())
            db.println("init: finish");
    }

    protected void getIpPanel() {
    	JPanel ipPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        ipPanel.add(Box.createVerticalStrut(40));

        // addTextPanel attaches this panel as document listener only for authorized users; for
        // others it makes the field read-only.
        ipAddrTF = addTextPanel(ipPanel, createLabel(" Node Address: "), 13, this);
	
        ipPanel.add(Box.createHorizontalStrut(20));
        netmaskEdit = new SpinPropertyEditor(" Net/Subnet Mask Length:    ", 1, 8, 30);

        // For unauthorized users the spinner is disabled and has no listener, so propertyChange
        // never fires for it.
        if (parent.isUserAuthorized())
            netmaskEdit.addPropertyChangeListener(this);
        else
            netmaskEdit.setEnabled(false);

        ipPanel.add(netmaskEdit);
        ipPanel.add(Box.createHorizontalStrut(10));
        ipPanel.add(new JLabel(" Mask: "));
        // Placeholder text, replaced by updateMaskLabel once setIpConfig loads the real prefix
        // length.
        netmaskLB = new JLabel("255.255.255.252");
        netmaskLB.setMaximumSize(netmaskLB.getPreferredSize());
        ipPanel.add(netmaskLB);
        ipPanel.add(Box.createRigidArea(new Dimension(100, 20)));

        add(ipPanel);

        JPanel macPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
       macPanel.add(Box.createVerticalStrut(30));

        // The MAC field is display-only but may still carry this document listener, which is why
        // setIpConfig detaches the listener while writing it.
        etherMacTF = addTextPanel(macPanel, createLabel(" MAC Address: "), 13, this);
        etherMacTF.setEditable(false);
        etherMacTF.setForeground(Color.gray);
        etherMacTF.setBackground(Color.white);

        macPanel.add(Box.createHorizontalStrut(20));

        defRouterLB = new JLabel(" Default Router: ");
        defRouterTF = addTextPanel(macPanel, defRouterLB, 13, this);

        macPanel.add(Box.createHorizontalStrut(5));
        macPanel.add(Box.createRigidArea(new Dimension(100, 20)));

        add(macPanel);

        JPanel optionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      
        NodeModelDelegate model = ((NodeModelDelegate) parent.getUiModel()
                .getNodeModel());

        // The LCD setting is only offered when the node supports it
        if (model.provides(Feature.IDL_LCDIp)) {
            optionsPanel.add(Box.createVerticalStrut(40));
            optionsPanel.add(createLabel(" LCD Setting:"));
            // Created only when the node provides the feature; otherwise lcdIpSettingCB stays null
            // and later code skips it.
            optionsPanel.add(lcdIpSettingCB = new JComboBox(LCD_IP_SETTING_ATTRS));
          
            lcdIpSettingCB.setEnabled(parent.isUserAuthorized());
            lcdIpSettingCB.addActionListener(this);
            optionsPanel.add(Box.createHorizontalStrut(12));
        }
        
        optionsPanel.add(ctcIpSuppressedCB =
                new JCheckBox(" Suppress CTC IP Display"));

        ctcIpSuppressedCB.setEnabled(parent.isUserAuthorized());
        ctcIpSuppressedCB.addActionListener(this);
        
        optionsPanel.add(Box.createRigidArea(new Dimension(100, 20)));
        optionsPanel.add(Box.createHorizontalStrut(50));

        add(optionsPanel);
             ipv6Panel = new JPanel(new GridLayout(3, 1));
            optionsPanel.add(Box.createVerticalStrut(30));
            ipv6Panel.setBorder(BorderFactory.createTitledBorder("IPv6 Configuration"));
            JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            panel2.add(enableIpv6 = new JCheckBox("Enable IPv6"));
            ipv6Panel.add(panel2);
            JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
             panel1.add(Box.createVerticalStrut(30));
             final JLabel label = new JLabel(" IPv6 Address:");
             label.setSize(new Dimension(135, 20));
             label.setPreferredSize(new Dimension (135,20));
            ipv6AddrTF = addTextPanel(panel1, label, 30, this);
            panel1.add(Box.createHorizontalStrut(20));
            
            // Only authorized users can toggle IPv6 mode; actionPerformed reacts to this checkbox.
            enableIpv6.setEnabled(parent.isUserAuthorized());
            enableIpv6.addActionListener(this);
                        
            ipv6AddrPrefixTF = addTextPanel(panel1, new JLabel("Prefix Length: "), 4, this);
            
            panel1.add(Box.createHorizontalStrut(20));
            ipv6Panel.add(panel1);
            panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            panel1.add(Box.createVerticalStrut(30));
            defRouterV6LB = new JLabel(" IPv6 Default Router: ");
            defRouterV6LB.setSize(new Dimension(135, 20));
            defRouterV6LB.setPreferredSize(new Dimension(135, 20));
            defRouterV6TF = addTextPanel(panel1, defRouterV6LB, 30, this);
            
            panel1.add(Box.createHorizontalStrut(20));
            ipv6Panel.add(panel1); 
           add(ipv6Panel);
           
           // IPv6 fields start disabled until setIpConfig or the checkbox turns IPv6 mode on.
           ipv6AddrTF.setEnabled(false);
     		defRouterV6TF.setEnabled(false);
     		ipv6AddrPrefixTF.setEnabled(false);
    }

    /**
     * Creates a left-aligned checkbox with the given enabled state, registers the listener and
     * adds it to the panel.
     */
    private JCheckBox addCheckBox(JPanel panel, String caption, boolean enable,
            ActionListener lstn) {
        JCheckBox cb = new JCheckBox(caption);
        cb.setAlignmentX(LEFT_ALIGNMENT);
        cb.setEnabled(enable);

        cb.addActionListener(lstn);
        panel.add(cb);

        return cb;
    }

    private JLabel createLabel(String caption) {
        JLabel label = new JLabel(caption);
        // A fixed 140x20 size keeps the captions of separate rows the same width.
        label.setPreferredSize(new Dimension(140, 20));

        return label;
    }

	/**
	 * Loads one configuration into the panel. Writing text fires the document listeners, so the
	 * change flags are reset at the end; without that reset a freshly loaded panel would report
	 * mustReboot.
	 */
	public void setIpConfig(NodeModelDelegate model, IIpAddr ipAddr,
			IIpAddr ipGW, short netmk, boolean v6, IIpAddr ipV6, short prlen,
			IIpAddr ipGWv6 

	   ) {
		if (db.on()) {
			db.println("setting node IP config: start");
		}
		boolean secureMode = model.isSecureMode();
		this.ipAddr = ipAddr;
		this.netmask = netmk;
		this.defaultRouter = ipGW;

		ipv6Mode = v6;
		this.ipv6Addr = ipV6;
		prefixLength = prlen;
		defaultRouterV6 = ipGWv6;

	      if (enableIpv6 !=null)
	             enableIpv6.setSelected(ipv6Mode);
	      // IPv6 text fields are editable only in IPv6 mode.
	      ipv6AddrTF.setEnabled(ipv6Mode);
          defRouterV6TF.setEnabled(ipv6Mode);
          ipv6AddrPrefixTF.setEnabled(ipv6Mode);

		// [LCD]----------------------------------------------------------
		ctcIpDisplaySuppressed = model.getCtcIpDisplaySuppression(isNodeIP);
		// The pending selection is reset to the model value, so validatePanel keeps that value if
		// the user never touches the checkbox.
		userCtcIpDisplaySelection = ctcIpDisplaySuppressed;

		// When the model forbids showing the address, the IPv4 field is blanked and the IPv6
		// address is not written. validatePanel then keeps the stored address instead of reading
		// the field.
		if (!model.allowIpDisplayed(isNodeIP)) {
			ipAddrTF.setText("");
		} else {

			ipAddrTF.setText(InetUtil.makeDottedString(this.ipAddr));

			if (ipv6Mode) {
				ipv6AddrTF.setText(InetUtil.makeDottedString(this.ipv6Addr,
						true));

			}

		}

		if (ipv6Mode) {
			ipv6AddrPrefixTF.setText(Integer.toString(this.prefixLength));
		}

		// In secure mode for the node address, the default router and the whole IPv6 section are
		// hidden, matching the conditions validatePanel uses to skip reading them.
		if (secureMode && isNodeIP) {
			defRouterLB.setVisible(false);
			defRouterTF.setVisible(false);
			ipv6Panel.setVisible(false);

		} else {
			defRouterTF.setText(InetUtil.makeDottedString(this.defaultRouter));

			if (ipv6Mode) {
				defRouterV6TF.setText(InetUtil.makeDottedString(this.defaultRouterV6, true));
			}

		}

		netmaskEdit.setValue(String.valueOf(netmask));
		updateMaskLabel();

		// Refreshed only on platforms that may be LCD-capable; otherwise lcdIpSetting keeps its
		// earlier value (0 initially).
		if (model.getPlatform().isPotentiallyLcdIpCapable())
			lcdIpSetting = model.getLcdIpSetting(isNodeIP);

		// Out-of-range values fall back to the first combo entry; see getLcdIpSettingAttr.
		if (lcdIpSettingCB != null)
			lcdIpSettingCB.setSelectedItem(getLcdIpSettingAttr(lcdIpSetting));

		if (ctcIpSuppressedCB != null)
			ctcIpSuppressedCB.setSelected(ctcIpDisplaySuppressed);

		if (db.on()) {
			db.println("refreshFromModel");
			db.println("lcdIpSetting: " + lcdIpSetting);
			db.println("ctcIpSetting: " + ctcIpDisplaySuppressed);
			db.println("refreshFromModel: finish");
		}
		// [\LCD]--------------------------------------------------------
		if (isNodeIP)
			etherMacAddr = model.getNodeEtherMACAddress();
		else
			etherMacAddr = model.getSecureEtherMACAddress();

		// Detaching the listener stops the MAC text load from marking the parent dirty or setting
		// mustReboot through generalChanges.
		etherMacTF.getDocument().removeDocumentListener(this);
		etherMacTF.setText(MacAddrFormat.format(etherMacAddr.getAddr()));
		etherMacTF.getDocument().addDocumentListener(this);

		// Cancels the flags set by listener events raised during the loading above.
		mustReboot = false;
		defRouterChanged = false;
		ipv6ConfigChanged = false;
	}

    /**
     * The getters return the values from the last setIpConfig or the last successful
     * validatePanel, not the live widget text.
     */
    public IIpAddr getIpAddr() {
        return ipAddr;
    }

    public IIpAddr getDefaultRouterAddr() {
        return defaultRouter;
    }

    public short getNetmaskPrefixLength() {
        return netmask;
    }
    
    public IIpAddr getIpAddrV6() {
        return ipv6Addr;
    }

    public IIpAddr getV6DefaultRouterAddr() {
        return defaultRouterV6;
    }

    public short getIpv6PrefixLength() {
    	return prefixLength;
    }
    
    public boolean getCtcIpSuppressed() {
        return ctcIpDisplaySuppressed;
    }
    
    public boolean isNodeInIPv6Mode() {
    	return ipv6Mode;
    }

    public int getLcdIpSetting() {
        return lcdIpSetting;
    }

    public boolean mustReboot() {
        return mustReboot;
    }
    
    public boolean isDefRouterChanged() {
        return defRouterChanged;	
    }
    
    public boolean isIpv6ConfigChanged() {
    	return ipv6ConfigChanged;
    }

    /**
     * Validates the user input of the panel and stores it in the fields.
     */
    public boolean validatePanel(){
    	// The netmask is checked first. On failure focus moves to its editor and no field is
    	// changed.
    	if (!netmaskEdit.onValidate()) {
			netmaskEdit.requestEditorFocus();
			return false;
		}

		 // validateIPv6Config shows its own error dialogs.
		 if (!validateIPv6Config())
		 { 
		 	return false;
		 }

		NodeModelDelegate nodeModel = (NodeModelDelegate) parent
				.getUiModel().getNodeModel();
		if (nodeModel.allowIpDisplayed(isNodeIP))
			ipAddr = InetUtil.makeIpAddr(ipAddrTF.getText());
		// Same condition under which setIpConfig shows the default router field.
		if (!nodeModel.isSecureMode() || !isNodeIP) {
			defaultRouter = InetUtil.makeIpAddr(defRouterTF.getText());
		}

		// In IPv6 mode prefixLength was already set by validateIPv6Config; with IPv6 off, address
		// and prefix are zeroed.
		if (ipv6Mode) {

			if (nodeModel.allowIpDisplayed(isNodeIP))
				ipv6Addr = InetUtil.makeIpAddr(ipv6AddrTF.getText());

		} else {
			ipv6Addr = InetUtil.makeIpAddr("0::0");
			prefixLength = 0;

		}

		// && binds tighter than ||, so the IPv6 router is zeroed when the panel is in secure mode
		// for the node address, or whenever IPv6 is off.
		if (nodeModel.isSecureMode() && isNodeIP || !ipv6Mode) {
			defaultRouterV6 = InetUtil.makeIpAddr("0::0");

		} else {
			defaultRouterV6 = InetUtil.makeIpAddr(defRouterV6TF
					.getText());
		}

		// If the spinner value does not parse, netmask keeps its previous value and the failure is
		// only logged.
		try {

			this.netmask = Short.valueOf(((String) netmaskEdit
					.getValue()));

		} catch (NumberFormatException e) {
			db.finer("NumberFormatException in onValidate() " + e);
		}

		// Commits the pending checkbox and combo choices.
		ctcIpDisplaySuppressed = userCtcIpDisplaySelection;

		if (lcdIpSettingCB != null)
			lcdIpSetting = userLcdIpSetting;
		return true;

    }

    /**
     * Checks the IPv6 address, router and prefix only in IPv6 mode. Both checks run, so both error
     * dialogs can appear, and the method returns false if either fails.
     */
    private boolean validateIPv6Config(){
        boolean valid = true;

        if (isNodeInIPv6Mode()) {
            try {
                InetAddress address;
                InetAddress defaultGatewayAddress;

                boolean addressShown = ((NodeModelDelegate) parent.getUiModel()
                        .getNodeModel()).allowIpDisplayed(isNodeIP);
                // InetAddress.getByName resolves an empty string to a loopback address, which the
                // checks below reject (as ::1 or as a 4-byte address). Host names are looked up
                // and may fail with UnknownHostException.
                address = InetAddress.getByName(ipv6AddrTF.getText());
                defaultGatewayAddress =  InetAddress.getByName(defRouterV6TF.getText());
                // When the address is shown, rejects the unspecified address (::), the loopback
                // (::1), and any name that resolves to a 4-byte IPv4 address.
                if (addressShown && (address.equals(InetAddress.getByName("0:0:0:0:0:0:0:0")) ||
                		address.getAddress().length != 16 ||
                		(address.equals(InetAddress.getByName("0::1"))))
                		) {
                    throw new UnknownHostException();
                }
                // Router checks are skipped in secure mode. Otherwise the unspecified address "::"
                // passes, while "::1" or any IPv4 result fails.
                if (!parent.getUiModel().getNodeModel().isSecureMode()) {
               if((defaultGatewayAddress.equals(InetAddress.getByName("0::1")))|| defaultGatewayAddress.getAddress().length != 16) {
                		
                throw new UnknownHostException();
                	}
                }
            } 
            catch (final UnknownHostException e) {
                ErrorMsg.displayError(
                        this,
                        EMC.EID_IPV6_INVALID_ADDRESS);
               valid = false;
            }
            try {
                // prefixLength is assigned before the range check, so after a failure it holds the
                // rejected value. Example: "64" passes, "129" fails the range and "abc" fails
                // parsing.
                prefixLength = Short.valueOf(
                        ipv6AddrPrefixTF.getText());
                if (prefixLength < 0 ||
                        prefixLength > 128) {
                    throw new NumberFormatException();
                }

            } catch (final NumberFormatException e) {
                ErrorMsg.displayError(
                        this,
                        EMC.EID_IPV6_INVALID_PREFIX_LENGTH);
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Turns the spinner's prefix length into a dotted mask via InetUtil. A non-numeric value
     * leaves the label unchanged.
     */
    private void updateMaskLabel() {
        try {
            String netMaskStr = (String) netmaskEdit.getValue();
            int maskShort = Integer.parseInt(netMaskStr);
            int netMask = InetUtil.makeNetMask(maskShort);
            netmaskLB.setText(InetUtil.makeDottedString(netMask));
        } catch (NumberFormatException e) {
            db.finer("NumberFormatException in updateMaskLabel() " + e);
        }
    }

    /**
     * Any event marks the parent dirty; only netmask spinner changes require a reboot.
     */
    public void propertyChange(PropertyChangeEvent e) {
        parent.setDirty();

        if (e.getSource() == netmaskEdit) {
            mustReboot = true;
            updateMaskLabel();
        }
    }

    /**
     * Wraps the optional label and a text field of cols columns in a left-aligned row and appends
     * it to container. The field is capped at its preferred size.
     */
    private JTextField addTextPanel(JPanel container, JLabel lb, int cols,
            DocumentListener dl) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        if (lb != null)
            panel.add(lb);

        JTextField tf = new JTextField(cols);
        // Keep the text field at its preferred size
        tf.setMaximumSize(tf.getPreferredSize());
        
        panel.add(tf);

        container.add(panel);

        // The listener registered is always this panel.
        if (parent.isUserAuthorized())
            tf.getDocument().addDocumentListener(this);
        else
            tf.setEditable(false);

        return tf;
    }

    /**
     * Sorts an edit by document identity. Typing in an IPv6 field sets ipv6ConfigChanged, the IPv4
     * router field sets defRouterChanged, and any other attached field (IPv4 address, or MAC if
     * attached) sets mustReboot.
     */
    private void generalChanges(DocumentEvent e) {
        parent.setDirty();
        
        // IPv6 field edits are tracked separately from the reboot-requiring ones
        if (e.getDocument() == ipv6AddrTF.getDocument() || e.getDocument() == ipv6AddrPrefixTF.getDocument()
                || e.getDocument() == defRouterV6TF.getDocument()) {
        	ipv6ConfigChanged = true;
        
        } else if (e.getDocument() != defRouterTF.getDocument()){   	
         mustReboot = true;
        } else
            defRouterChanged = true;
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // equals on a null lcdIpSettingCB is false, so combo handling is skipped when the feature
        // is absent. getIntValue gives back the entry's array index.
        if (source.equals(lcdIpSettingCB)) {
            userLcdIpSetting =
                    ((Attribute) lcdIpSettingCB.getSelectedItem()).getIntValue();

            parent.setDirty();
        } else if (source.equals(ctcIpSuppressedCB)) {
            userCtcIpDisplaySelection = ctcIpSuppressedCB.isSelected();
            parent.setDirty();
        } else if (source.equals(enableIpv6)) {
			ipv6Mode = enableIpv6.isSelected();
			ipv6ConfigChanged = true;
            resetIPv6Paramters();

			parent.setDirty();
		}
    }
    /**
     * Syncs the IPv6 widgets with ipv6Mode. Turning it off clears the texts, which fires
     * removeUpdate, and zeroes the stored IPv6 values at once rather than at validatePanel.
     * Turning it on does not restore earlier text.
     */
    public void resetIPv6Paramters()
    {	 
       ipv6AddrTF.setEnabled(ipv6Mode);
       enableIpv6.setSelected(ipv6Mode);
       defRouterV6TF.setEnabled(ipv6Mode);
       ipv6AddrPrefixTF.setEnabled(ipv6Mode);
       
       if(ipv6Mode == false) {
         ipv6AddrTF.setText("");
         defRouterV6TF.setText("");
        ipv6AddrPrefixTF.setText("");
        ipv6Addr = InetUtil.makeIpAddr("0::0");
		defaultRouterV6 = InetUtil.makeIpAddr("0::0");
		prefixLength = 0; 
       }
    }

    /**
     * All three document callbacks go to generalChanges, so any insert, removal or attribute
     * change counts as an edit.
     */
    public void changedUpdate(DocumentEvent e) {
        generalChanges(e);
    }

    public void insertUpdate(DocumentEvent e) {
        generalChanges(e);
    }

    public void removeUpdate(DocumentEvent e) {
        generalChanges(e);
    }

    /**
     * One Attribute per LcdIpSetting.LCD_IP_SETTING caption, with the array index as its int
     * value, so a combo selection maps straight back to a setting number.
     */
    private static final Attribute[] LCD_IP_SETTING_ATTRS =
            new Attribute[LcdIpSetting.LCD_IP_SETTING.length];

    static {
        for (int i = 0; i < LCD_IP_SETTING_ATTRS.length; ++i)
            LCD_IP_SETTING_ATTRS[i] =
                    new Attribute(LcdIpSetting.LCD_IP_SETTING[i], i);
    }

    /**
     * Example: -1 or LCD_IP_SETTING_ATTRS.length both give entry 0.
     */
    private static Attribute getLcdIpSettingAttr(int val) {
        return ((0 <= val) && (val < LCD_IP_SETTING_ATTRS.length)) ?

                LCD_IP_SETTING_ATTRS[val] :
                LCD_IP_SETTING_ATTRS[0];
    }
}

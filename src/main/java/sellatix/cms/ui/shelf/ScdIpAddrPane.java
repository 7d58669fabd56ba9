/*
 * Collects a node address, a net/subnet mask length and, in backplane mode, a default router for
 * the security configuration wizard. The nodeIpPage flag fixed at construction picks the mode.
 * Node mode fills its fields from node-model defaults and has no router field, while backplane
 * mode fills them from the parent dialog's secure and plain IP configs. validatePage parses the
 * fields into ipAddr, mask and defRouterAddr, then asks the parent dialog to check the whole
 * configuration. getStatusText and the getters report those stored values, so they reflect the
 * last validation. ScdIpSelectionPane drives an embedded backplane-mode instance through setIp and
 * setComponentsEnabled.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.IpConfigError;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.WizardPane;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SpinPropertyEditor;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ScdIpAddrPane extends WizardPane implements
        PropertyChangeListener {

    /**
     * Dialog that supplies the IP configs, the node model and the final validateConfig check.
     */
    private SecurityConfigDialog parent;
    private JTextField ipAddrTF, defRouterTF;

    private static final String IP_ADDR_LB = "Node Address";
    private static final String DEF_ROUTER_LB = "Default Router";

    private JLabel defRouterLB = new JLabel(DEF_ROUTER_LB);
    private JLabel ipAddrLB = new JLabel(IP_ADDR_LB);
    /**
     * Shows the dotted form of the chosen mask length; its starting text stays only until
     * updateMaskLabel runs from refresh, setIp or a spinner change.
     */
    private JLabel netmaskLB = new JLabel("255.255.255.252");
    private JLabel maskLB = new JLabel(" Mask: ");

    private JPanel ipPanel;
    private SpinPropertyEditor netmaskEdit;

    /**
     * True for the node address page, where defaults come from the node model and there is no
     * router field or router value; false adds the router field.
     */
    private boolean nodeIpPage;

    /**
     * Values stored by the last validatePage; null until it first stores them.
     */
    protected IIpAddr ipAddr;
    protected IIpAddr defRouterAddr;
    /**
     * Prefix length stored by the last validatePage, 0 before any.
     */
    protected short mask;

    private static final SDebug db = new SDebug(
            "ScdIpAddrPane");

    public ScdIpAddrPane(String aName, SecurityConfigDialog parent,
            boolean nodeIpPage, JLabel info) {
        super(aName, parent);

        this.parent = parent;

        this.nodeIpPage = nodeIpPage;

        JPanel northPanel = new JPanel();

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();


        gridbag.setConstraints(this, c);
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(1, 1, 1, 1);
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = 1;

        northPanel.setLayout(gridbag);
        c.gridx = 0;
        // Row 0 holds the optional info label; when it is null, the address panel placed at row 1
        // is the only content.
        if (info != null) {
            northPanel.add(info, c);
        }

        c.gridx = 0;
        c.gridy++;

        ipPanel = createHorizontalPanel("");
        // Four rows: the address field, the mask length spinner, the dotted mask label and, only
        // when nodeIpPage is false, the default router field.
        ipPanel.setLayout(new GridLayout(4, 1, 5, 5));
        Dimension lblDim = new Dimension(80, 20);
        ipAddrTF = addTextPanel(ipPanel, ipAddrLB, 13);

        netmaskEdit = new SpinPropertyEditor(" Net/Subnet Mask Length: ", 1, 8,
                30);
        // Spinner changes reach propertyChange, which keeps the dotted mask label in step with the
        // length.
        netmaskEdit.addPropertyChangeListener(this);
        ipPanel.add(createAttributePanel(null, null, lblDim, netmaskEdit));
        JPanel lbl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        lbl.add(maskLB);
        lbl.add(netmaskLB);
        ipPanel.add(lbl);

        // defRouterTF is created only here, so it stays null on the node page.
        if (!this.nodeIpPage) {
            defRouterTF = addTextPanel(ipPanel, defRouterLB, 13);
        }

        ipPanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);

        northPanel.add(ipPanel, c);

        northPanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);

        this.add(northPanel);
    }


    /**
     * Utility method for making the attributes panel.
     */
    private static JPanel createAttributePanel(String labelText,
            String valueUnits, Dimension preferredSize, JComponent propEd) {
        // Lays out an optional label, the editor and optional units left to right with no gaps;
        // the preferred size applies only to the label, so with a null label it has no effect.
        JPanel editPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        if (labelText != null) {
            JLabel property = new JLabel(labelText);
            property.setPreferredSize(preferredSize);

            editPanel.add(property);
        }
        editPanel.add(propEd);

        if (valueUnits != null) {
            editPanel.add(new JLabel(valueUnits));
        }
        return (editPanel);
    }

    /**
     * Adds a label and a text field of the given column width as one row of the target panel, and
     * returns the field so the caller can read and fill it.
     */
    private JTextField addTextPanel(JPanel north, JLabel lblText, int columns) {

        JPanel iPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        iPanel.add(lblText);
        JTextField ip = new JTextField(columns);
        // Capping the maximum size at the preferred size keeps the field from stretching to the
        // row width.
        ip.setMaximumSize(ip.getPreferredSize());
        iPanel.add(ip);
        north.add(iPanel);

        return ip;
    }


    /**
     * @see java.beans.PropertyChangeListener#propertyChange
     * @param event
     */
    public void propertyChange(PropertyChangeEvent event) {
        // Only events from the mask spinner update the label; other sources are ignored.
        if (event.getSource() == netmaskEdit) {
            updateMaskLabel();
        }
    }


    /**
     * Update the mask label as the length value changes.
     */
    private void updateMaskLabel() {
        try {
            // The spinner value is read as a String; a non-numeric value throws
            // NumberFormatException, which leaves the label showing its previous text and only
            // logs a finer debug line.
            int len = Integer.parseInt((String) netmaskEdit.getValue());

            int nm = InetUtil.makeNetMask(len);
            String dn = InetUtil.makeDottedString(nm);
            netmaskLB.setText(dn);
        } catch (NumberFormatException nfe) {
            db.finer("NumberFormatException in updateMaskLabel() " + nfe);
        }
    }

    @Override
    protected String getStatusText() {
        StringBuffer infoString = new StringBuffer();
        String iapString = null, iapLbl = null, gwaString = null;
        String maskLenStr = null, mask = null;
        // Address and length come from the fields set by validatePage, but the dotted mask is read
        // from the label, which follows the spinner even before validation.
        iapString = InetUtil.makeDottedString(getIpAddr());
        maskLenStr = Short.toString(this.mask);

        mask = netmaskLB.getText();

        // Backplane mode titles the address differently and adds a router line; node mode leaves
        // the router out.
        if (!nodeIpPage) {
            gwaString = InetUtil.makeDottedString(getDefaultRouterAddr());

            iapLbl = "Backplane LAN IP Address: \n";

        } else {

            gwaString = "";
            iapLbl = "Node Address: \n";
        }

        infoString.append(iapLbl + iapString + "\n");
        infoString.append("Net/Subnet Mask Length: " + maskLenStr + "\n");
        infoString.append("Mask: " + mask + "\n");

        if (!nodeIpPage) {
            infoString.append("Default Router: " + gwaString + "\n");

        }
        infoString.append("\n");
        return infoString.toString();

    }

    @Override
    public void validatePage() throws Exception {
        if (db.on()) {
            db.println(" entering validate page");

        }
        // Steps run in a fixed order and each stores its value before the next is checked, so a
        // failure on the mask or router leaves the earlier fields already updated.
        String s;
        try {
            s = ipAddrTF.getText();

        } catch (Exception e) {
            throw e;
        }
        IIpAddr ipAddr;

        if (s == null) {
            throw new Exception("Please enter an IP address.");
        }
        if (db.on()) {
            db.println("ipAddr " + s);

        }
        try {
            // makeIpAddr signals unparsable text with NumberFormatException, which becomes a
            // user-facing message.
            ipAddr = InetUtil.makeIpAddr(s);

        } catch (NumberFormatException nfe) {
            if (db.on()) {
                db.println("Invalid IP Address" + nfe);

            }
            throw new Exception("The IP Address is invalid.");
        }
        setIpAddr(ipAddr);

        Object obj = netmaskEdit.getValue();
        s = (String) obj;
        if (s == null) {
            throw new Exception("Please enter a value for the netmask.");
        }

        try {
            // The spinner text must parse as a short; the stored length is later shown by
            // getStatusText and read by the selection pane through getMask.
            Short v = Short.valueOf(s);
            short v1 = v.shortValue();
            setMask(v1);

        } catch (NumberFormatException nfe) {
            if (db.on()) {
                db.println("Invalid netmask" + nfe);

            }
            throw new Exception("The netmask is invalid.");
        }
        ipAddr = null;
        String deftxt = "Host ";
        // Only backplane mode reads and stores a router; node mode leaves defRouterAddr as it was.
        if (!nodeIpPage) {
            deftxt = "Backplane LAN port";
            s = defRouterTF.getText();
            if (s == null) {
                throw new Exception("Please enter the default router address.");
            }
            try {
                ipAddr = InetUtil.makeIpAddr(s);
            } catch (NumberFormatException nfe) {
                if (db.on()) {
                    db.println("Invalid netmask" + nfe);

                }
                throw new Exception(
                        "Please enter the default router address.");
            }
            setDefaultRouterAddr(ipAddr);
        }


        try {
            // The parent checks the whole configuration under this page's name; its IpConfigError
            // passes through unchanged.
            parent.validateConfig(getName());
        } catch (IpConfigError ice) {
            throw ice;
        }
    }

    private void setMask(short msk) {
        mask = msk;
    }

    private void setDefaultRouterAddr(IIpAddr da) {
        defRouterAddr = da;
    }

    public IIpAddr getDefaultRouterAddr() {
        return defRouterAddr;
    }

    private void setIpAddr(IIpAddr ip) {
        ipAddr = ip;
    }

    public short getMask() {
        return mask;
    }

    public IIpAddr getIpAddr() {
        return ipAddr;
    }

    /**
     * Returns the node model's default for tag, or dflt when the lookup throws NoSuchDefault or
     * any other exception, logging each failure at severe level.
     */
    private String helpPutDefault(String tag, String dflt) {
        String val = dflt;

        try {
            val = parent.getNodeModel().getDefaultValue(tag);
        } catch (NoSuchDefault nsd) {
            db
                    .severe("helpPutDefault(): no such default "
                            + tag);
        } catch (Exception e) {
            db
                    .severe("helpPutDefault(): unexpected exception from getDefaultValue() "
                            + e);
        }
        return val;
    }

    
    @Override
    public void refresh() {
        IIpConfig ipc = parent.getIpConfig();
        // Node mode loads model defaults, falling back to the given literals when the model has
        // none; updateMaskLabel is called directly so the label matches the length just set.
        if (nodeIpPage) {
            db.fine("refresh(): nodeIpPage");
            ipAddrTF
                    .setText(helpPutDefault(
                                    "NODE.security.dataComm.DefaultTCCEthernetIP",
                                    "10.10.0.1"));
            netmaskEdit
                    .setValue(helpPutDefault(
                            "NODE.security.dataComm.DefaultTCCEthernetIPNetmask",
                            "24"));
        	            
            updateMaskLabel();

        } else {
            // Backplane mode shows the router from the plain IP config but the address and prefix
            // length from the secure IP config.
            db.fine("refresh(): !nodeIpPage");
            defRouterTF.setText(InetUtil.makeDottedString(ipc.getDefaultRouter()));
            ISecureIpConfig secureIpConfig = parent.getSecureIpConfig();
            
            IIpAddr sa = secureIpConfig.getIpAddress();
            ipAddrTF.setText(InetUtil.makeDottedString(sa));
            
            short sc = secureIpConfig.getNetMaskPrefixLength();
            netmaskEdit.setValue(String.valueOf(sc));
            updateMaskLabel();

        }
    }
    
    /**
     * isTCC wins over createNewIp. With isTCC the fields take the plain IP config's address and
     * length and the router is cleared; with createNewIp every field is cleared; otherwise they
     * take the same values as backplane refresh. All three branches write defRouterTF, which
     * exists only when nodeIpPage is false. ScdIpSelectionPane passes at most one true flag, e.g.
     * (false, true) for its node address button.
     */
    public void setIp(boolean createNewIp, boolean isTCC) {        
        IIpConfig ipc = parent.getIpConfig();
    	if(isTCC) {
    		IIpAddr sa = ipc.getIpAddress();
    		ipAddrTF.setText(InetUtil.makeDottedString(sa));      
            short sc = ipc.getNetMaskPrefixLength();
            netmaskEdit.setValue(String.valueOf(sc));
    		updateMaskLabel();
    		defRouterTF.setText("");
    	}
    	else if(createNewIp) {
    		ipAddrTF.setText("");      
            netmaskEdit.setValue("");
            updateMaskLabel();
            defRouterTF.setText("");
    		
    	}
    	else {	    	
	    	ISecureIpConfig secureIpConfig = parent.getSecureIpConfig();
	        IIpAddr sa = secureIpConfig.getIpAddress();
	        ipAddrTF.setText(InetUtil.makeDottedString(sa));      
	        short sc = secureIpConfig.getNetMaskPrefixLength();
	        netmaskEdit.setValue(String.valueOf(sc));
	        updateMaskLabel();
	        defRouterTF.setText(InetUtil.makeDottedString(ipc.getDefaultRouter()));
    	} 
    }
    
    /**
     * Enables or disables the address, mask and router labels and controls together, including
     * defRouterLB and defRouterTF.
     */
    public void setComponentsEnabled (boolean b) {
    	ipAddrLB.setEnabled(b);
    	ipAddrTF.setEnabled(b);
    	defRouterLB.setEnabled(b);
    	defRouterTF.setEnabled(b);
        netmaskLB.setEnabled(b);        
        netmaskEdit.setEnabled(b);
        maskLB.setEnabled(b);
    }
    
    
    @Override
    public CSHelpID getHelpID() {
        return CSHelpConst.ScdIpAddrPane;
    }
}

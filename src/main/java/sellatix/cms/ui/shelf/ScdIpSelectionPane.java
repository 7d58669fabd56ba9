/*
 * Lets the user pick the node address for the security configuration from three radio buttons: the
 * current secure (backplane) address, the current node (TCC) address, or a new one. Both configs
 * are read once in the constructor, so the button labels and stored secure values reflect the
 * configs at that time. An embedded ScdIpAddrPane in backplane mode shows the address details; it
 * is editable only for the node or new choice, and actionPerformed loads it through setIp.
 * validatePage resolves the choice into ipAddr, netMask and defRouterAddr, then asks the parent
 * dialog to check the configuration.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.IpConfigError;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.WizardPane;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ScdIpSelectionPane extends WizardPane implements ActionListener {

	private SecurityConfigDialog parent;
	private JPanel mainPanel;	
	private JPanel ipSelectionPanel;	
	String selectLabel = "Select an address for the node";
	String newIpLabel = " New Node Address";
			
	JRadioButton secureIpRB = new JRadioButton();
	JRadioButton nodeIpRB = new JRadioButton();
	JRadioButton newIpRB = new JRadioButton(newIpLabel);	
	ButtonGroup ipGroup = new ButtonGroup();
	

	/**
	 * Results of the last validatePage, read through the getters and by getStatusText.
	 */
	protected IIpAddr ipAddr;
	protected IIpAddr defRouterAddr;
	/**
	 * Snapshots taken in the constructor; refresh does not re-read them.
	 */
	protected IIpAddr nodeIpAddr;
	protected IIpAddr secureIpAddr;

	protected String secureIpLabel;
	protected String nodeIpLabel;
	private static final String NODE_DESC_STR = " (TCC Ethernet Port)";
	/**
	 * Replaced in the constructor with text built from the terminology's backplane term.
	 */
	private String SECURE_DESC_STR = "(Backplane Ethernet Port)";
	
	protected IIpConfig nodeIpConfig;
	protected ISecureIpConfig secureIpConfig;
	protected short netMask;	
	private static SDebug db = new SDebug(
			"ScdpSelectionPane");
	private ScdIpAddrPane ipPane;
	/**
	 * Mirror the last button event and are handed to ipPane.setIp as createNewIp and isTCC.
	 */
	private boolean newIpSelected = false;
	private boolean nodeIpSelected = false;

	
	protected GridBagLayout gbl = new GridBagLayout();
	protected GridBagConstraints gbc = new GridBagConstraints();


	public ScdIpSelectionPane(String aName, SecurityConfigDialog parent,
			JLabel info, TDMTerminology terminology) {
		super(aName, parent);

		this.parent = parent;

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		
		
		gridbag.setConstraints(this, c);
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(1, 1, 1, 1);
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.gridheight = 1;
		mainPanel = new JPanel();

		mainPanel.setLayout(gridbag);
		nodeIpConfig = parent.getIpConfig();
		secureIpConfig = parent.getSecureIpConfig();		
		nodeIpAddr = nodeIpConfig.getIpAddress();
		secureIpAddr = secureIpConfig.getIpAddress();
		nodeIpLabel = InetUtil.makeDottedString(nodeIpAddr);
		secureIpLabel = InetUtil.makeDottedString(secureIpAddr);
		String dwdmCoreTerm = terminology.getBackplaneTerm(true);
		SECURE_DESC_STR = "( " + dwdmCoreTerm + " Ethernet Port)";
		nodeIpRB.setText(nodeIpLabel + NODE_DESC_STR);
		secureIpRB.setText(secureIpLabel + SECURE_DESC_STR);
		mainPanel.add(info,c);		
		c.gridx = 1;
		c.gridy++;
		ipGroup.add(secureIpRB);
		ipGroup.add(nodeIpRB);
		ipGroup.add(newIpRB);		
		// The secure address starts selected with the detail pane disabled, the same state refresh
		// restores.
		secureIpRB.setSelected(true);
		newIpRB.setActionCommand(selectLabel);
		secureIpRB.setActionCommand(secureIpLabel);
		nodeIpRB.setActionCommand(nodeIpLabel);
		nodeIpRB.addActionListener(this);
		newIpRB.addActionListener(this);
		secureIpRB.addActionListener(this);
		c.gridx = 1;
		mainPanel.add(secureIpRB,c);
		c.gridy++;
		c.gridx = 1;
		mainPanel.add(nodeIpRB,c);
		c.gridy++;
		c.gridx = 1;
		mainPanel.add(newIpRB,c);
		c.gridy++;
		c.gridx = 0;
		// Empty name and backplane mode; the empty name is what this embedded pane passes to
		// parent.validateConfig.
		ipPane = new ScdIpAddrPane("",parent,false,null);		
		mainPanel.add(ipPane,c);		
		ipPane.setComponentsEnabled(false);
		this.add(mainPanel);

	}

	

	/**
	 * Utility method which adds a new combo box to a panel.
	 */
	private JComboBox addIpSelectionCB(JPanel north, JLabel lbl, int columns,
			String[] string) {
		JPanel nPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		nPanel.add(lbl);
		JComboBox combo = new JComboBox(string);
		combo.setMaximumSize(combo.getPreferredSize());
		combo.addActionListener(this);

		nPanel.add(combo);
		north.add(nPanel);
		return combo;
	}
	
	
	@Override
	public void validatePage()throws Exception{
		IIpAddr ipaddr;
		// Node and new choices take their values from the embedded pane, which validates its own
		// fields and also calls parent.validateConfig, so the parent check runs twice on this
		// path; the secure choice uses the constructor snapshot and the node config's router
		// without touching the pane.
		if(newIpRB.isSelected() || nodeIpRB.isSelected() ) {
			ipPane.validatePage();
			ipaddr = ipPane.getIpAddr();
			setDefaultRouterAddr(ipPane.getDefaultRouterAddr());
			netMask = ipPane.getMask();
		}
		else {
			ipaddr = secureIpAddr;
			netMask = secureIpConfig.getNetMaskPrefixLength();
			setDefaultRouterAddr(nodeIpConfig.getDefaultRouter());
		}
		setIpAddr(ipaddr);
		// IpConfigError is rewrapped as a plain Exception with the same message, whereas
		// ScdIpAddrPane rethrows it as is.
		try {
			parent.validateConfig(getName());
		} catch (IpConfigError ice) {
			throw new Exception(ice.getMessage());
		}
	}
	
	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();
		// Flags are computed from the source first so each branch passes them straight on;
		// clicking the node button passes (false, true), loading the TCC address with an empty
		// router.
		newIpSelected = obj == newIpRB;
		nodeIpSelected = obj == nodeIpRB;
		if(obj == newIpRB) {			
			ipPane.setComponentsEnabled(true);			
			ipPane.setIp(newIpSelected,nodeIpSelected);			
		}
		else if(obj == nodeIpRB) {
			ipPane.setComponentsEnabled(true);
			ipPane.setIp(newIpSelected,nodeIpSelected);
		}
		else if(obj == secureIpRB) {					
			// Loads the secure values into the pane, then disables it, since this choice is not
			// edited.
			ipPane.setIp(newIpSelected, nodeIpSelected);
			ipPane.setComponentsEnabled(false);
						
		}
	}
	
	private void setIpAddr(IIpAddr ip){
		ipAddr = ip;
	}
	
	
	private void setDefaultRouterAddr(IIpAddr dra) {
		defRouterAddr = dra;

	}


	public IIpAddr getIpAddr() {
		return ipAddr;

	}

	public IIpAddr getDefRouterAddr() {
		return defRouterAddr;

	}

	public short getMask() {
		return netMask;

	}
	


	@Override
	public String getStatusText() {
		StringBuffer infoString = new StringBuffer();
		String text = null;
		String iapString = InetUtil.makeDottedString(getIpAddr());
		String gwaString = InetUtil.makeDottedString(getDefRouterAddr());
		String maskLenStr = Short
				.toString(netMask);
		// Unlike ScdIpAddrPane, the dotted mask is recomputed from netMask, so every line comes
		// from the last validation.
		String maskAddr = InetUtil.makeDottedString(InetUtil
				.makeNetMask(netMask));
		text = "Node Address: \n" + iapString;
		infoString.append(text);
		infoString.append("\nNet/Subnet Mask Length: " + maskLenStr);
		infoString.append("\nMask : " + maskAddr);
		infoString.append("\nDefault Router : " + gwaString);
		text = infoString.toString();
		return text;
	}

	@Override
	public void refresh() {		
		// setSelected does not fire actionPerformed, so the flags and the pane are reset here
		// to match this selection.
		secureIpRB.setSelected(true);
		newIpSelected = false;
		nodeIpSelected = false;
		ipPane.setIp(newIpSelected,nodeIpSelected);    	
		ipPane.setComponentsEnabled(false);
		// Action commands go back to the labels built in the constructor.
		newIpRB.setActionCommand(selectLabel);
		secureIpRB.setActionCommand(secureIpLabel);
		nodeIpRB.setActionCommand(nodeIpLabel);
		
	}
	
	

	@Override
	public CSHelpID getHelpID() {
		return CSHelpConst.ScdIpSelectionPane;

	}

}

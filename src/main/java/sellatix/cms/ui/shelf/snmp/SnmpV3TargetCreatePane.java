/*
 * Form with the fields of one SNMPv3 trap destination, laid out in a two-column label/field grid.
 * The owning dialog calls the getters during validation and saving. Several getters check their
 * input and throw InvalidData with a message the dialog shows. setSelectedItem fills the form from
 * an existing destination for editing and disables the address, user name and security level
 * fields. The filter-profile checkbox controls whether the profile field is enabled and what
 * getFilterProfile returns.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.SnmpV3TrapDestination;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.DigitTextField;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SnmpV3RowComboBox;
import sellatix.util.gui.SnmpV3RowTextField;
import sellatix.util.gui.SnmpV3TagField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SnmpV3TargetCreatePane  extends JPanel implements ActionListener{

	static final int MARGIN = 5;
	
	/**
	 * Allowed user-name characters are letters, digits and underscore; for example "trap_user1"
	 * passes, and "trap-user" fails at the hyphen.
	 */
	static final String validUserNameChars = 
		"_abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTURVWXYZ0123456789";
		
	protected FixedLengthField ipAddrTF;
	protected DigitTextField udpPortTF;
	protected JComboBox securityLavelCB;
	protected JComboBox securityNameCB;
	protected JTextField profileNameTF;
	protected JCheckBox profileCKB;
	protected SnmpV3TagField tagNameTF;
	protected JCheckBox tagCB;
	
	protected SnmpV3TargetCreateDialog targetDialog; // back-reference

	private String exceptionMessage = null;
	
	Attribute[] mpmModel = {
			new Attribute("V3", 3),
			new Attribute("V2", 2),
			new Attribute("V1", 1)};

	/**
	 * The numeric values 1 to 3 are what getSecurityLevel returns and what the dialog passes to
	 * SnmpV3SecurityLevel.from_int.
	 */
	protected Attribute[] securityLevel = {new Attribute("noAuthNoPriv", 1),
				                           new Attribute("authNoPriv", 2),
				                           new Attribute("authPriv", 3)};
	
	public SnmpV3TargetCreatePane(SnmpV3TargetCreateDialog targetDialog) {
		this.targetDialog = targetDialog;
		add(createAttrsPanel(), BorderLayout.CENTER);
	}
	
	private JPanel createAttrsPanel() {
		JPanel rvalue = new JPanel();
		
		rvalue.setLayout(new BoxLayout(rvalue, BoxLayout.Y_AXIS));

		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(0, 2, MARGIN, MARGIN));
		
		panel.add(createLabel("Target Address:", 70, 20));
		panel.add(ipAddrTF = new FixedLengthField(40));
		
		panel.add(createLabel("UDP Port:", 70, 20));
		panel.add(udpPortTF = new DigitTextField(20));
		// 162 is the standard SNMP trap port.
		udpPortTF.setText("162");//default value
		
		panel.add(createLabel("User Name:", 70, 20));
		panel.add(securityNameCB = new SnmpV3RowComboBox(targetDialog.getSnmpModel().getSnmpV3UserList()));
		// Starts with no user chosen and accepts typed names not in the list; getSecurityName
		// rejects the empty choice.
		securityNameCB.setSelectedItem(null);
		securityNameCB.setEditable(true);
		
		panel.add(createLabel("Security Level:", 70, 20));
		panel.add(securityLavelCB = new JComboBox(securityLevel));
		securityLavelCB.setSelectedIndex(0);
		
		profileCKB = new JCheckBox("Filter Profile:", true);
		profileCKB.addActionListener(this);
		profileCKB.setSelected(false);
		panel.add(profileCKB);
		panel.add(profileNameTF = new SnmpV3RowTextField(20));
		// setSelected does not fire an ActionEvent, so the field must be disabled here to match
		// the unchecked box.
		profileNameTF.setEnabled(false);

		panel.add(new JLabel("Proxy Traps Only:"));
		tagCB = new JCheckBox();
		tagCB.addActionListener(this);
		tagCB.setSelected(false);
		panel.add(tagCB);
		
		panel.add(createLabel("Proxy Tags:", 70, 20));
		panel.add(tagNameTF = new SnmpV3TagField(20));
		// Caps the proxy tag text at 52 characters.
		tagNameTF.setMaxLength(52);
		//Add a titled border to the panel and add it to the config panel.
		
		panel.setBorder(BorderFactory.createTitledBorder(""));
		rvalue.add(panel);
		
		return rvalue;
	}
	
	/**
	 * Address, user and security level are locked because the dialog's duplicate check is skipped
	 * in edit mode. A non-empty filter profile checks the box and enables the field; an empty one
	 * leaves the constructor's unchecked, disabled state.
	 */
	public void setSelectedItem(SnmpV3TrapDestination tMem) {
		IIpAddr ipAddrValue = IpAddrFactory.getIIpAddr(tMem.targetAddress);
		ipAddrTF.setText(InetUtil.makeDottedString(ipAddrValue));
		ipAddrTF.setEnabled(false);
		
		int portd = tMem.udpPort;
		//UInt16 can not be directly read, this will fix the problem
		int port =  portd & 0xFFFF;
		udpPortTF.setText(Integer.toString(port));
		
		securityNameCB.setSelectedItem(tMem.userName);
		securityNameCB.setEnabled(false);
		
		securityLavelCB.setSelectedItem(new Attribute(SnmpV3Util.getSecurityLevel(tMem.securityLevel.value()), tMem.securityLevel.value()));
		securityLavelCB.setEnabled(false);

		String filterprofile = tMem.filterProfile;
		if(filterprofile.equalsIgnoreCase("") == false  && filterprofile.length() >= 1)
		{
			profileCKB.setSelected(true);
			profileNameTF.setText(filterprofile);
			profileNameTF.setEnabled(true);
		}
		
		tagNameTF.setText(tMem.proxyTags);
		
		if(tMem.proxyTrapsOnly == true)
			tagCB.setSelected(true);
		else
			tagCB.setSelected(false);
	}
	
	/**
	 * Maps 1, 2 and 3 to "V1", "V2" and "V3"; any other value gives "??".
	 */
	protected String getMPMModel(int value) {
		String rvalue = "??";
		switch (value) {
		case 1: rvalue = "V1"; break;
		case 2: rvalue = "V2"; break;
		case 3: rvalue = "V3"; break;
		}
		return(rvalue);
	}
	
	private JLabel createLabel(String title, int width, int height) {
		JLabel aLabel = new JLabel(title);
		aLabel.setPreferredSize(new Dimension(width, height));
		
		return(aLabel);
	}
	
	/**
	 * Throws InvalidData when nothing is selected, when the name is empty, or when any character
	 * is outside validUserNameChars. For example, "admin 1" fails at the space.
	 */
	public String getSecurityName() throws InvalidData {
		//Return a valid security name
		
		Object SECname = securityNameCB.getSelectedItem();
		
		boolean valid = true;
		if(SECname == null)
		{
			valid = false;
		}
		
		String name = (String)SECname;
		if(valid)
		{
			// Needed because the character loop below does not run for an empty name and would let
			// it pass.
			if(0 == name.compareTo(""))
			{
				valid = false;
			}
			
			for (int i=0; i<name.length(); i++)
			{
				if(-1 == validUserNameChars.indexOf(name.charAt(i)))
				{
					valid = false;
					break;
				}
			}
		}
		
		if(!valid)
			throw new InvalidData("Specify a valid user name.");
		
		return name;
	}
	
	/**
	 * Parses the address text to an sIpAddr and turns it back into a string, passing on any
	 * InvalidData from getIpAddress.
	 */
	public String getTargetAddress() throws InvalidData {
		String rvalue = null;
		sIpAddr ipAddr = getIpAddress();
		IIpAddr iIpAddr = IpAddrFactory.getIIpAddr(ipAddr);
		rvalue = IpAddrFactory.ipToString(iIpAddr);
		
		return(rvalue);
	}
	
	/**
	 * Returns null if the field was never created. Empty text, or text whose parse throws
	 * NumberFormatException, becomes InvalidData. Other exceptions from the parse pass through to
	 * the caller.
	 */
	public sIpAddr getIpAddress() throws InvalidData {
		sIpAddr ipAddr = null;
		try {
			if (ipAddrTF != null) {
				String str = ipAddrTF.getText();
				
				if (str.equals("")){
					throw new InvalidData("Target address must be provided.");
				}
				ipAddr = IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(ipAddrTF.getText()));
			}
		} catch (NumberFormatException ex) {
			throw new InvalidData("The IP address contains invalid characters.");
		}
		
		return(ipAddr);
	}
	
	/**
	 * The 162 start value is always overwritten. parseInt throws NumberFormatException on empty or
	 * non-numeric text, and the port range is checked separately by the dialog.
	 */
	public int getUDPPort() {
		int rvalue = 162;
		
		String str = udpPortTF.getText();
		rvalue = Integer.parseInt(str);

		return(rvalue);
	}
	
	/**
	 * Returns "" while the box is unchecked; otherwise returns the field text with surrounding
	 * spaces trimmed.
	 */
	public String getFilterProfile() {
		String rvalue = "";
		
		if(profileCKB.isSelected())
		{
			rvalue = profileNameTF.getText().trim();
		}
		return rvalue;
	}
	
	/**
	 * Tags are trimmed and may be empty; the proxy-only checkbox does not affect this value.
	 */
	public String getTagList() {
		String rvalue = "";
		
		rvalue = tagNameTF.getText().trim();
		
		return rvalue;
	}
	
	public boolean isProxyTrapsOnly() {
		boolean rvalue = false;
		
		if(tagCB.isSelected())
		{
			rvalue = true;
		}
		
		return rvalue;
	}
		
	/**
	 * Returns the value of the selected Attribute, which is 1 (noAuthNoPriv) unless changed, since
	 * index 0 is selected at construction.
	 */
	public int getSecurityLevel()
	{
		int rvalue;
		
		Attribute temp = (Attribute)securityLavelCB.getSelectedItem();
		
		rvalue = temp.getValue();
		
		return rvalue;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Unchecking also clears the text. Events from the proxy checkbox reach this method but
		// change nothing.
		if(e.getSource() == profileCKB)
		{
			if(profileCKB.isSelected())
				profileNameTF.setEnabled(true);
			else
			{
				profileNameTF.setEnabled(false);
				profileNameTF.setText("");
			}
		}
		
	}
	
	private static final SDebug db = new SDebug("SnmpV3TargetCreatePane");
}

/*
 * Modal dialog for creating or editing one SNMPv3 trap destination. Its fields come from an
 * embedded SnmpV3TargetCreatePane. When OK is pressed, apply runs validateFields, then ok writes
 * the pane's values through SnmpModel.setSnmpV3TrapDestination, and then the dialog closes. Any
 * exception keeps the dialog open and shows an error. setSelectedTrap switches it to edit mode,
 * which fills the pane and turns off the duplicate and IPv6 checks. The parent pane must be a
 * SnmpV3TargetPane, because validation casts it to query existing targets and the node's IP mode.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.SnmpV3SecurityLevel;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.model.SnmpV3TrapDestination;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.SnmpUtil;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SnmpV3TargetCreateDialog extends UDialog implements ActionListener {
	protected SnmpV3TargetCreatePane panel;
	protected JButton okButton;
	protected JButton cancelButton;
	
	protected SnmpModel snmpModel;

	/**
	 * True while creating. setSelectedTrap clears it, and validateFields then skips its
	 * duplicate-target and IPv6-mode checks.
	 */
	protected boolean createFlag = true;
	Pane parent = null ;

	private static final String TITLE_CREATE = 
			"Configure SnmpV3 Trap";

	private static final String TITLE_EDIT = 
			"Configure SnmpV3 Trap";

	private SnmpV3TrapDestination snmpV3Target = null;

	/**
	 * Finds the owner frame from the parent component and always opens with the create title;
	 * callers use setSelectedTrap afterwards to edit.
	 */
	public static SnmpV3TargetCreateDialog instance(Pane parent,Object snmpModel) {
		Frame owner = JOptionPane.getFrameForComponent(parent);
		return(new SnmpV3TargetCreateDialog(parent, owner, TITLE_CREATE, snmpModel));
	}

	protected SnmpV3TargetCreateDialog(Pane parent,Frame owner, String title,
			Object snmpModel) {
		super(owner, title, true, snmpModel);
		this.parent = parent;
	}

	/**
	 * The model is stored before the pane is built because the pane's constructor calls
	 * getSnmpModel() to fill its user-name list.
	 */
	protected void initContentPane(JPanel contentPane, Object snmpModel) {
		this.snmpModel = (SnmpModel)snmpModel;

		panel = new SnmpV3TargetCreatePane(this);
		contentPane.add(panel, BorderLayout.CENTER);
		contentPane.add(getButtonPanel(), BorderLayout.SOUTH);

		setSize(new Dimension(600, 600));
	}

	protected JPanel getButtonPanel() {
		JPanel rvalue = new JPanel();

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));

		buttonPanel.add(okButton = makeActionButton("OK"));
		buttonPanel.add(cancelButton = makeActionButton("Cancel"));

		rvalue.add(buttonPanel);

		return(rvalue);
	}

	/**
	 * An InvalidData message, such as "Specify a valid user name." from the pane, is shown with a
	 * parameter error. Any other exception, for example a NumberFormatException from a non-numeric
	 * port, gets the generic create-target error. In both cases the dialog stays open.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (db.on()) {db.fine("actionPerformed from "+source);}
		if (source == okButton) {
			try {
				if (apply()) {
					ok();
					dispose();
				}
			} catch(InvalidData ex){
				ErrorMsg.displayError(this, EMC.EID_INVALID_SNMP_DESTINATION_PARAM_1, ex.getMessage());
			} catch (Exception ex) {
				SDebug.printStackTrace(ex);
				ErrorMsg.displayError(this, EMC.EID_ERROR_CREATING_SNMP_TARGET);
			}
		} else if (source == cancelButton) {
			dispose();
		}
	}

	/**
	 * In the shown validation, failure is reported by throwing, so this returns true or throws.
	 */
	protected boolean apply() throws Exception {
		boolean allOK = validateFields();
		
		return(allOK);
	}

	/**
	 * Reading the address, user name and level for the duplicate check happens first, so an empty
	 * address or a bad user name is reported before the port or IPv6 checks run.
	 */
	private boolean validateFields() throws Exception {
		boolean valid = true;
		
		//1. Valid Snmp V3 param	with same ipaddre, username, 
		if(((SnmpV3TargetPane)parent).isTargetExists(panel.getIpAddress(), panel.getSecurityName(), 
													SnmpV3SecurityLevel.from_int(panel.getSecurityLevel())))
		{
			if(createFlag == true)
			{
				valid = false;
				createFlag = true;
				throw new InvalidData("The Snmp target already exists.");
			}
		}

		//2. Valid Port
		SnmpUtil.validateUdpPort(panel.getUDPPort());
		
		//check if address is ipv6 and we are not in ipv6 mode
		boolean isNodeIsInIpv6Mode = ((SnmpV3TargetPane)parent).getUiModel().getNodeModel().getIpConfig().getNodeMode();
		
		// An IPv6 target is rejected only when creating and only when the node is not in IPv6
		// mode; an IPv4 address always passes this check.
		if(InetUtil.isIPv6Address(IpAddrFactory.getIIpAddr(panel.getIpAddress())) && isNodeIsInIpv6Mode == false)
		{
			if(createFlag == true)
			{
				valid = false;
				throw new InvalidData("IPv6 Address cannot be specified for Target Address when IPv6 mode is not enabled on the node.");
			}
		}
		
		return valid;
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	protected JButton makeActionButton(String title) {
		JButton aButton = new JButton(title);
		aButton.addActionListener(this);

		return(aButton);
	}

	/**
	 * Sends the user name, the security level converted from its 1 to 3 combo value by from_int,
	 * the address, UDP port, tag list, filter profile and proxy-only flag to the model; both
	 * branches pass the same fields.
	 */
	protected void ok() throws Exception {
		//check to see which option to use
		if (snmpV3Target == null) {
			snmpModel.setSnmpV3TrapDestination(panel.getSecurityName(), 
							SnmpV3SecurityLevel.from_int(panel.getSecurityLevel()),
							panel.getIpAddress(), 
							panel.getUDPPort(), 
							panel.getTagList(),
							panel.getFilterProfile(),
							panel.isProxyTrapsOnly());
		}
		else
		{
			snmpModel.setSnmpV3TrapDestination(panel.getSecurityName(), 
											SnmpV3SecurityLevel.from_int(panel.getSecurityLevel()),
											panel.getIpAddress(), 
											panel.getUDPPort(), 
											panel.getTagList(),
											panel.getFilterProfile(),
											panel.isProxyTrapsOnly());
		}
	}

	/**
	 * Uses the current time in milliseconds as text, so two calls in the same millisecond return
	 * the same name.
	 */
	protected String getRowName() {
		return Long.toString(System.currentTimeMillis());
	}

	/**
	 * Stacks children vertically and adds a titled border only when name is non-null.
	 */
	public static JPanel createVerticalPanel(String name) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		if (name != null) {
			panel.setBorder(BorderFactory.createTitledBorder(name));
		}
		return(panel);
	}

	/**
	 * Needs panel to exist already, so it must be called after the content pane has been built.
	 */
	protected void setSelectedTrap(SnmpV3TrapDestination dest) {
		setTitle(TITLE_EDIT);
		createFlag = false;
		snmpV3Target = dest;
		panel.setSelectedItem(dest);
	}
	
	/**
	 * Returns null until initContentPane has run.
	 */
	public SnmpModel getSnmpModel() {
		return snmpModel;
	}

	protected static final SDebug db = new SDebug("SnmpV3TargetCreateDialog");
}

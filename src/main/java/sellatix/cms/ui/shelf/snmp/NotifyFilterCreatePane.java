/*
 * Builds the input form for one notify filter: profile name, subtree OID, bit mask and an
 * include/exclude type, laid out as label/field pairs. Getters return the raw field text, with the
 * OID normalised to end in a dot for the dialog's parser. setSelectedItem loads an existing filter
 * for editing and locks its name and OID.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpV3NotifyFilter;
import sellatix.cms.model.Attribute;
import sellatix.util.gui.BinaryTextField;
import sellatix.util.gui.OIDTextField;
import sellatix.util.gui.SnmpV3RowTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NotifyFilterCreatePane
	extends JPanel
{
	/*----------------------------------------------------------
	 * Variables
	 *---------------------------------------------------------*/

	static final int MARGIN = 5;

	// User Attributes
	protected JTextField profileNameTF;
	protected OIDTextField oidTF;
	protected BinaryTextField maskTF;
	protected JComboBox filterTypeCB;
	private String exceptionMessage = null;
	//--------------------------------------------------------
	// Construction
	//--------------------------------------------------------

	public NotifyFilterCreatePane()
	{

		add(createAttrsPanel(), BorderLayout.CENTER);
	}

	/*----------------------------------------------------------
	 * Private Methods
	 *---------------------------------------------------------*/

	private JPanel createAttrsPanel()
	{
		JPanel panel;
		JPanel tmpPanel;
		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		tmpPanel = new JPanel();
		// Zero rows with two columns lets the grid add one row per label/field pair, so the order
		// of the add calls below decides which label sits beside which field.
		tmpPanel.setLayout(new GridLayout(0, 2, 5, 5));

		tmpPanel.add(createLabel("Filter Profile Name:", 70, 20));
		tmpPanel.add(profileNameTF = new SnmpV3RowTextField(20));
		tmpPanel.add(createLabel("Sub Tree OID:", 70, 20));
		tmpPanel.add(oidTF = new OIDTextField(20));
		tmpPanel.add(createLabel("Bit Mask:", 70, 20));
		tmpPanel.add(maskTF = new BinaryTextField(20));
		maskTF.setToolTipText("indicates which sub-identifiers of the associated subtree OID.");
		tmpPanel.add(createLabel("View Type:", 70, 20));
		Attribute[] attrs = 
			new Attribute[2];
			// getFilterType returns these integer values, 1 for include and 2 for exclude;
			// selecting index 0 makes include the default.
			attrs[0] = new Attribute("include",1);
			attrs[1] = new Attribute("exclude",2);
		tmpPanel.add(filterTypeCB = new JComboBox(attrs));
		filterTypeCB.setSelectedIndex(0);

		tmpPanel.setBorder(BorderFactory.createTitledBorder(""));
		panel.add(tmpPanel);

		return panel;
	}

	public String getProfileName() { return profileNameTF.getText(); }
	public String getMask() { return maskTF.getText(); }
	public int getFilterType() { return ((Attribute)filterTypeCB.getSelectedItem()).getIntValue(); }
	public String getTreeOID() 
	{ 
		// Ensures the trailing dot that NotifyFilterCreateDialog.getOID needs to find the last
		// component: "1.3.6" becomes "1.3.6.", and "1.3.6." is returned unchanged.
		if(!oidTF.getText().endsWith("."))
			return oidTF.getText()+".";
		else
			return oidTF.getText();
	}
	
	public void setSelectedItem(sSnmpV3NotifyFilter item)
	{
		profileNameTF.setText(item.profileName);
		profileNameTF.setEnabled(false);
		
		oidTF.setText(getOID(item.filterSubtree.oidarray, item.filterSubtree.oidlen));
		oidTF.setEnabled(false);
		
		maskTF.setText(item.mask);
		
		// JComboBox selects the list entry that equals this new Attribute, so the match depends on
		// Attribute equality, not on identity.
		filterTypeCB.setSelectedItem(new Attribute(SnmpV3Util.getFilterTypeString(item.filterType.value()), item.filterType.value() ));
	}

	public String getOID(int[] oidArr, int len)
	{
		String OID = "";
		int counter=0;
		// Joins the first len values with dots, so [1, 3, 6] with len 3 gives "1.3.6"; the last
		// value is appended after the loop, so no trailing dot is added.
		for(;counter<(len-1);counter++)
		OID += oidArr[counter]+".";
		OID+= oidArr[counter];
		return OID;
	}
	
	private JLabel createLabel(String label, int width, int height)
	{
		JLabel jl = new JLabel(label);
		jl.setPreferredSize(new Dimension(width, height));
		return jl;
	}
}

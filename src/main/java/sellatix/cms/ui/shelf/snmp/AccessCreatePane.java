/*
 * Form panel for one SNMPv3 group access entry. It offers editable group, read view and notify
 * view combo boxes filled from the hosting dialog's SnmpModel, a security level combo, and a
 * checkbox that maps to a fixed write view. The dialog reads the values back through the getters,
 * which turn an empty selection into an empty string. In edit mode the dialog calls
 * setSelectedItem to preload an entry and lock the group and level. The pane must be built after
 * the dialog's snmpModel is set, since construction reads lists from it.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpV3Access;
import sellatix.cms.model.Attribute;
import sellatix.util.gui.SnmpV3RowComboBox;
import sellatix.util.gui.UComboBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * UI Pane for the "Create/Edit Group Access" dialog
 *
 */
public class AccessCreatePane extends JPanel {
    /**
     * Display parameters used across the Pane and sub-panes
     */
    static final int MARGIN = 5;
    protected JComboBox snmpGroupCB;
    protected JComboBox securityLevelCB;
    protected JComboBox readViewCB;
    protected JCheckBox writeViewCB;
    protected JComboBox notifyViewCB;
    private String exceptionMessage = null;
    protected AccessCreateDialog aDialog;
    /**
     * Levels offered in the combo box, numbered 1 to 3; getSecurityLevel() returns the number of
     * the selected one, and getSecurityLevel(int) builds matching Attributes for preselection.
     */
    public Attribute[] securityLevel = { new Attribute("noAuthNoPriv",1),
    		new Attribute("authNoPriv",2),
    		new Attribute("authPriv",3)};

    /**
     * Create an AccessCreatePane instance.
     *
     * @param aDialog the dialog hosting this pane
     */
    public AccessCreatePane( AccessCreateDialog aDialog) {
    	this.aDialog = aDialog;
        add(createAttrsPanel(), BorderLayout.CENTER);
    }

    private JPanel createAttrsPanel() {
        JPanel p1 = new JPanel();
        p1.setLayout( new BoxLayout(p1, BoxLayout.Y_AXIS) );
        JPanel p2 = new JPanel();
        // Two columns with any number of rows, so each label sits to the left of its input.
        p2.setLayout( new GridLayout(0, 2, MARGIN, MARGIN) );
         p2.add( createLabel("Group Name:", 70, 20));
        p2.add( snmpGroupCB = new SnmpV3RowComboBox(aDialog.getSnmpModel().getSnmpV3GroupList()));
        snmpGroupCB.setEditable(true);
        // Clearing the selection leaves the editable box empty, so getGroupName returns an empty
        // string until the user picks or types a name.
        snmpGroupCB.setSelectedItem(null);
        Dimension dm = snmpGroupCB.getPreferredSize();
        snmpGroupCB.setPreferredSize( new Dimension( 250, dm.height ));
        p1.add( p2 );
        p2.add( createLabel("Security Level:", 70, 20));
        p2.add( securityLevelCB = new UComboBox( securityLevel, 50));
        securityLevelCB.setSelectedIndex(0);
        p2.setBorder( BorderFactory.createTitledBorder(""));
        p1.add(p2);
        JPanel viewPane = new JPanel();
        viewPane.setLayout(new GridLayout(0, 2, MARGIN, MARGIN));
        viewPane.add(createLabel("Read View Name:", 70, 20));
        viewPane.add(readViewCB = new SnmpV3RowComboBox(aDialog.getSnmpModel().getSnmpV3ViewTreeList()));
        readViewCB.setEditable(true);
        readViewCB.setSelectedItem(null);
        viewPane.add(createLabel("Notify View Name:", 70, 20));
        viewPane.add(notifyViewCB = new SnmpV3RowComboBox(aDialog.getSnmpModel().getSnmpV3ViewTreeList()));
        notifyViewCB.setEditable(true);
        notifyViewCB.setSelectedItem(null);
        viewPane.add(new JLabel("Allow SNMP Sets:"));
        viewPane.add(writeViewCB = new JCheckBox());
        viewPane.setBorder(BorderFactory.createTitledBorder( "Views:" ));
        p1.add( viewPane);
        return p1;
    }
	public void setSelectedItem(sSnmpV3Access sSnmpV3Access) {
		snmpGroupCB.setSelectedItem(sSnmpV3Access.groupName);
		snmpGroupCB.setEnabled(false);
		// JComboBox matches the new Attribute against its items with equals, so preselection
		// relies on Attribute comparing by content; a level outside 1 to 3 maps to an Attribute
		// with value -1.
		securityLevelCB.setSelectedItem(getSecurityLevel(sSnmpV3Access.securityLevel.value()));
		securityLevelCB.setEnabled(false);
		readViewCB.setSelectedItem(sSnmpV3Access.readView);
		// Only the exact name def_v3setview, compared ignoring case, ticks the checkbox; any other
		// write view, including an empty one, leaves it clear.
		if(sSnmpV3Access.writeView.equalsIgnoreCase("def_v3setview"))
			writeViewCB.setSelected(true);
		else
			writeViewCB.setSelected(false);
		notifyViewCB.setSelectedItem(sSnmpV3Access.notifyView);
		
	}

	protected Attribute getSecurityLevel(int value) {
		switch (value){
		case 1:
			return new Attribute("noAuthNoPriv",1);
		case 2:
			return new Attribute("authNoPriv",2);
		case 3:
			return new Attribute("authPriv",3);
		// Unknown level numbers give an unnamed Attribute carrying -1.
		default: return new Attribute("",-1);
		}
	}
	public String getGroupName(){
		// A null selection, as right after construction, yields an empty string, which the
		// dialog's validation rejects.
		if(null!=snmpGroupCB.getSelectedItem()){
			return (String)snmpGroupCB.getSelectedItem();
		}
		else return "";
	}
	public int getSecurityLevel(){
		// The constructor selects index 0, so a level is chosen from the start and the result is
		// 1, 2 or 3 for the listed levels.
		Attribute attr = (Attribute)securityLevelCB.getSelectedItem();
		return attr.getValue();
	}
	public String getReadView(){
		if(readViewCB.getSelectedItem()==null)
			return "";
		else
			return (String)readViewCB.getSelectedItem();
	}
	public String getWriteView(){
		// Allowing sets is expressed by naming the fixed view def_v3setview as the write view; an
		// unticked box yields an empty write view.
		return (writeViewCB.isSelected())?"def_v3setview":"";
	}
	public String getNotifyView(){
		if(notifyViewCB.getSelectedItem()==null)
			return "";
		else
			return (String)notifyViewCB.getSelectedItem();
	}
	
    private JLabel createLabel( String str, int width, int height ) {
        JLabel l = new JLabel( str );
        Dimension dim = new Dimension( width, height );
        // Every label here is given the same 70 by 20 preferred size so the input column lines up.
        l.setPreferredSize( dim );
        return l;
    }
}

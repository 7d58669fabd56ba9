/*
 * Shows one "Use Generic Mib" checkbox that reads and writes the generic MIB setting of the node's
 * SnmpModel. The pane is built lazily: the first enteringPage calls init, which works out secure
 * mode and privileges, builds the "Common" panel and registers with the model. Toggling the
 * checkbox sets genereicMibDirty and marks the pane dirty. applyChangesToModel writes the checkbox
 * state to the model while that flag is set, then calls refresh(). refreshFromModel copies the
 * model value back into the checkbox, but only on 454 or 455 platforms.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <u>SnmpGeneralPane</u><br>
 * Provisioning Pane for general Snmp Information
 * <p>
 */
public class SnmpGeneralPane extends NodeProvPane implements ActionListener {
	
	/**
	 * Label text of the checkbox.
	 */
	public static final String USE_GENERIC_MIB = "Use Generic Mib";
	
	private JCheckBox useGenericMibCB;
	
	private boolean nameDirty;
	/**
	 * Set by actionPerformed when the checkbox fires; applyChangesToModel only sends the generic
	 * MIB value to the model while this is true.
	 */
	private boolean genereicMibDirty;
	
	/**
	 * In secure mode this requires SUPERUSER; otherwise PROVISIONING is enough.
	 */
	private boolean hasProvPrivilege = false;
	/**
	 * Stays false unless the platform supports secure mode and the node is in it; canEdit then
	 * refuses every non-superuser.
	 */
	private boolean isSecure = false;
	
	public SnmpGeneralPane(String typeLabel, TabbedView uiModel) {
		super(typeLabel, uiModel);
	}

	// Override so that the help button directs to the proper location.
	public CSHelpID getHelpID() 	{ return CSHelpConst.SnmpGeneralPane; }
	
	/**
	 * isSecure must be set before createGeneralPanel runs, because canEdit reads it to decide
	 * whether the checkbox is enabled.
	 */
	private void init() {
		db.info("init: start");
		
		setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);	
		NodeModelDelegate nodeModel = (NodeModelDelegate) getUiModel().getNodeModel();
		
		if (nodeModel.getPlatform().isSecureModeSupported()) {
			isSecure = nodeModel.isSecureMode();
		}
		// Unlike isSecure, this reads the node's secure mode without checking platform support.
		if (nodeModel.isSecureMode()) {
			hasProvPrivilege = isUserAuthorized(SecurityLevel.SUPERUSER);
		}
		else {
			hasProvPrivilege = isUserAuthorized(SecurityLevel.PROVISIONING);
		}
		
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		add(new UScrollPane(panel));
		
		panel.add(createGeneralPanel());
		
		// Registration comes last, after useGenericMibCB exists, so a refresh from the model has a
		// checkbox to update.
		registerWithModel();
		db.info("init: finish");
	}
	
	private JPanel createGeneralPanel() {
		JPanel generalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		generalPanel.setBorder(BorderFactory.createTitledBorder("Common"));
		useGenericMibCB = new JCheckBox(USE_GENERIC_MIB);
		useGenericMibCB.addActionListener(this);
		
		// On 454/455 the checkbox follows the user's edit rights. On other platforms it is shown
		// unchecked and disabled, and refreshFromModel never changes it.
		if (pci.is454() || pci.is455()) {
			generalPanel.add(useGenericMibCB);
			if (!canEdit()) {
				useGenericMibCB.setEnabled(false);
			}
		}
		else {
			generalPanel.add(useGenericMibCB);
			useGenericMibCB.setSelected(false);
			useGenericMibCB.setEnabled(false);
		}
		
		return generalPanel;
	}
	
	private JLabel createLabel(String name) {
		JLabel label = new JLabel(name);
		label.setPreferredSize(	new Dimension(100, 20));
		return label;
	}
	
	/**
	 * The field is pinned to 140x40 (preferred, minimum and maximum). The label sits in the top
	 * half of a two-row grid above a 2-pixel strut, so it lines up with the field's top.
	 */
	private JPanel createAttributePanel(String type, JComponent field) {
		Dimension labelDimension = new Dimension(140, 40);
		field.setPreferredSize(labelDimension);
		field.setMinimumSize(labelDimension);
		field.setMaximumSize(labelDimension);
		
		JPanel attrPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel labelPanel = new JPanel(new GridLayout(2,1));
		labelPanel.add(createLabel(type));
		labelPanel.add(Box.createHorizontalStrut(2));
		attrPanel.add(labelPanel);
		attrPanel.add(field);
		return attrPanel;
	}
	
	/**
	 * A SUPERUSER can always edit, secure mode locks out everyone else, and otherwise PROVISIONING
	 * is needed. Example: a provisioning user on a secure node gets false.
	 */
	private boolean canEdit() {
		if (isUserAuthorized(SecurityLevel.SUPERUSER))
			return true;
		if (isSecure)
			return false;
		if (isUserAuthorized(SecurityLevel.PROVISIONING))
			return true;
		return false;			
	}
	
	/**
	 * Adds an optional label, then a text field fixed at width x 20 pixels, straight to the given
	 * parent panel, and returns the field set non-editable.
	 */
	private JTextField addTextPanel(JPanel parent, 
												String id,
												int width,
												boolean isEditable) {
		JPanel field = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		if (id != null) {
			parent.add(createLabel(id));
		}
		JTextField tf = new JTextField(width);
		tf.setPreferredSize(new Dimension(width, 20));
		tf.setMaximumSize(new Dimension(width, 20));
		tf.setMinimumSize(new Dimension(width, 20));
		parent.add(tf);
		tf.setEditable(false);
		
		return tf;
	}
	
	
// -------------------------------------------------------------- 
// 								listeners  
// -------------------------------------------------------------- 
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
	    // An event with no source is logged and dropped without marking the pane dirty.
	    if (source == null) {
	        db.severe("Null actionPerformed source!");
	        return;
	    }

	    // Only the checkbox sets the generic MIB flag; any other source still marks the pane
	    // dirty.
	    if (source == useGenericMibCB) {
	    	genereicMibDirty = true;
	    }
	    
		setDirty();
	}
// -------------------------------------------------------------- 
// 					overriden abstract methods 
// -------------------------------------------------------------- 
	public void applyChangesToModel() throws Exception {
		db.info("applyChangesToModel: start");
		
		SnmpModel model = (SnmpModel) getUiModel().getNodeModel().getSnmpModel();
	    boolean didChange = false;
	    
	    if (genereicMibDirty) {
	    	db.fine("applyChangesToModel: setting Generic mib");
	    	// The value comes from the checkbox as it is now, not from the moment it was toggled.
	    	model.setGenericMib(useGenericMibCB.isSelected());
	    	genereicMibDirty = true;
	    }
	    
	    if (!didChange) {
	    	db.info("applyChangesToModel: set nothing!");
	    	refresh();
	    }	
	    
	    db.info("applyChangesToModel: finish");
	}
	
	public void enteringPage() throws Exception {
	  /*
	   * Build the pane lazily and show the wait cursor meanwhile.
	   */
		try {
			// The finally block restores the default cursor even if init or the superclass throws.
			if (uiToolkit != null) {
				uiToolkit.setCursor(Cursor.WAIT_CURSOR);
			}
			// useGenericMibCB is created by init, so init runs only on the first entry
			// to the page.
			if (useGenericMibCB == null) {
				init();
			}
			super.enteringPage();
		}
		finally {
			if (uiToolkit != null) {
				uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
			}
		}
	  	
	}
	
	public void leavingPage() throws Exception {
	  super.leavingPage();
	}

	public void refreshFromModel() throws Exception {
		db.info("refreshFromModel: start");
		
		try {
			SnmpModel model = (SnmpModel) getUiModel().getNodeModel().getSnmpModel();

			// With no model the checkbox keeps its current state and nothing is logged as
			// finished.
			if ( model == null ) {
				db.severe("Snmp Model is null in SnmpGeneralPane::refresh()");
				return;
			}
			
			if (pci.is454() || pci.is455()) {
				useGenericMibCB.setSelected(model.getGenericMib());
			}
		}
		catch(CmsCommFailException e) {
			db.info("refreshFromModel: commfail exception");
			SDebug.printStackTrace(e);
		}

		db.info("refreshFromModel: finish");
	}
}

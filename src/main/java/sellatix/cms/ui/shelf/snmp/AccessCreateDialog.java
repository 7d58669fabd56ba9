/*
 * Modal dialog that collects one SNMPv3 group access entry through an AccessCreatePane. When OK
 * passes validation, it builds an sSnmpV3Access from the pane's fields and hands it to the
 * SnmpModel. The dialog starts in create mode, and setSelectedTrap switches it to edit mode by
 * changing the title, clearing createFlag and preloading the pane. createFlag is state shared with
 * validation: the duplicate check against the model's existing entries runs only while it is true.
 * Cancel and a successful OK both dispose the dialog, while a validation failure shows an error
 * and keeps it open.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.SnmpV3SecurityLevel;
import sellatix.cms.idl.Node.sSnmpV3Access;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog to create or edit an SNMPv3 group access entry.
 *
 */
public class AccessCreateDialog extends UDialog implements ActionListener {
    protected JButton okButton;
    protected JButton cancelButton;
    protected AccessCreatePane aPane;
    protected SnmpModel snmpModel;
    /**
     * True in create mode; only while it is true does validation reject a group name and security
     * level pair already present in the model.
     */
    protected boolean createFlag=true;
    private static final String TITLE_CREATE = "Create Group Access";
    private static final String TITLE_EDIT = "Edit Group Access";
    /**
     * Create an AccessCreateDialog within the frame of the given pane.
     *
     * @param parent The pane used to find the parent frame for centering
     * @param uiModel The SnmpModel the dialog works on
     * @return AccessCreateDialog instance
     */
    public static AccessCreateDialog instance(Pane parent, Object uiModel) {
        // Resolves the frame that holds the calling pane, so the dialog is owned by that window.
        Frame parentFrame = JOptionPane.getFrameForComponent(parent);
        // Always opened with the create title; edit mode is set afterwards through
        // setSelectedTrap.
        return new AccessCreateDialog(parentFrame, TITLE_CREATE, uiModel);
    }
    protected AccessCreateDialog(Frame parentFrame, String title, Object uiModel) {
        super(parentFrame, title, true, uiModel);
    }
    protected void initContentPane(JPanel contentPane, Object uiModel) {
        // snmpModel must be assigned before the pane is built, because AccessCreatePane reads the
        // group and view lists through getSnmpModel while it constructs its combo boxes.
        snmpModel = (SnmpModel) uiModel;
        aPane = new AccessCreatePane(this);
        contentPane.add(aPane, BorderLayout.CENTER);
        contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
        setSize(new Dimension(800, 800));
    }
    protected JPanel getButtonPanel() {
        JPanel mainPane = new JPanel();
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        // Both buttons register this dialog as listener, and actionPerformed tells them apart by
        // comparing the event source to these fields.
        buttonPanel.add(okButton = makeActionButton("OK"));
        buttonPanel.add(cancelButton = makeActionButton("Cancel"));
        mainPane.add(buttonPanel);
        return mainPane;
    }
    /**
     * Switch the dialog to edit mode for the given access entry.
     *
     * @param sSnmpV3Access the entry to edit
     */
    protected void setSelectedTrap(sSnmpV3Access sSnmpV3Access){
    	setTitle(TITLE_EDIT);
    	// Clearing the flag turns off the duplicate check, so saving an existing entry under its
    	// own group and level is not rejected.
    	createFlag = false;
    	// Fills the pane's fields from the entry and locks the group and level so they cannot
    	// change during editing.
    	aPane.setSelectedItem(sSnmpV3Access);
    }
    public void actionPerformed(ActionEvent ev) {
        Object src = ev.getSource();
        if (db.on())
            db.fine("actionPerformed from " + src);
        if (src == okButton) {
        	try{
                // apply signals bad input by throwing InvalidData, so ok() and dispose() run only
                // after validation passes; the caught message is shown and the dialog stays open
                // for correction.
                if (apply()) {
                    ok();
                    dispose();
                }
        	}
        	catch (InvalidData e){
        		ErrorMsg.displayError(this, EMC.EID_INVALID_SNMP_VIEW_PARAM, e.getMessage());
        	}
        } else if (src == cancelButton) {
            dispose();
        }
    }
    /**
     * Validate the field input.
     *
     * @return true if the input is valid
     * @throws InvalidData if the input is invalid
     */
    protected boolean apply() throws InvalidData{
        return validateFields();
    }
    private boolean validateFields() throws InvalidData {
    	// flag is never changed, so any call that does not throw returns true.
    	boolean flag = true;
    	String groupName = getGroupName();
    	int level = getSecurityLevel();

    	// An empty name covers both blank text and no selection, because getGroupName returns an
    	// empty string for a null item.
    	if (groupName.equalsIgnoreCase("")){
    		createFlag = true;
    		throw new InvalidData("The Group name must be provided.");
    	}
    	else{
            sSnmpV3Access [] access = snmpModel.getSnmpV3Access();
            for (int i=0;i<access.length;i++){
            	// A match needs the same group name, compared case-sensitively, and the same
            	// numeric level; for example, an existing entry for group g at level 2 blocks
            	// creating g at level 2 but not g at level 3.
            	if (access[i].groupName.equals(groupName) && access[i].securityLevel.value()== level && createFlag == true){
            		createFlag = true;
            		throw new InvalidData("Access control already exists for the group selected.");
            	}
            }

    	}    	
        return flag;
    }

    @Override
    public void dispose() {
        super.dispose();
    }
    protected JButton makeActionButton(String s) {
        JButton rc = new JButton(s);
        rc.addActionListener(this);
        return rc;
    }
    protected void ok() {
        // Unset views come back from the pane as empty strings rather than null, and the write
        // view is either the fixed set view name or empty, depending on the checkbox.
        sSnmpV3Access access = new sSnmpV3Access();
        access.groupName = getGroupName();
        // Converts the level number 1, 2 or 3 taken from the combo box into the IDL enum.
        access.securityLevel=SnmpV3SecurityLevel.from_int(getSecurityLevel());
        access.notifyView =aPane.getNotifyView();
        access.readView =aPane.getReadView();
        access.writeView =aPane.getWriteView();
        // The same model call stores both new and edited entries.
        snmpModel.setSnmpV3Access(access);
    }
    protected String getGroupName(){
        return aPane.getGroupName();
    }
    protected int getSecurityLevel(){
        return aPane.getSecurityLevel();
    }
    /**
     *
     * @return the SnmpModel of this dialog
     */
    public SnmpModel getSnmpModel() {
        return snmpModel;
    }
    protected static final SDebug db = new SDebug("AccessCreateDialog");
}

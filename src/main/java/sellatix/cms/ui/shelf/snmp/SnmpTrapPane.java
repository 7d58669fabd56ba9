/*
 * Provisioning page for SNMP traps: a sorted list of trap destinations with Create and Delete
 * buttons, an SnmpEditPane for the selected entry, and Allow SNMP Sets / Allow SNMP Proxy
 * checkboxes. The first enteringPage builds it through init. A list selection pushes the chosen
 * destination into the edit pane. refreshFromModel reloads the list, edit pane and checkboxes from
 * SnmpModel, then resets the dirty state. applyChangesToModel writes the flagged checkboxes, then
 * hands off to the edit pane. The edit pane calls back through getSnmpModel, getNMD,
 * canCreateRelays and setDirty.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpTrapDestination;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.MaxSnmpDestinations;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SnmpTrapPane
    extends NodeProvPane
    implements ActionListener, ListSelectionListener 
{

/***
***                Static Fields
***/
	public static final String CREATE = "Create...";
	public static final String DELETE = "Delete...";
	public static final String ALLOW_SNMP_PROXY = "Allow SNMP Proxy";
	public static final String ALLOW_SNMP_SETS = "Allow SNMP Sets";
	
	/**
	 * SnmpEditPane builds its own debug channel under this one.
	 */
	public static final SDebug db = new SDebug(AbstractShelfProvPane.db,"SnmpTrapPane");
	
	/**
	 * These initializers run once, when the pane is constructed. Most methods instead call
	 * getNMD() or getSnmpModel() each time, but the allow-sets write in applyChangesToModel uses
	 * this snmpModel field.
	 */
	NodeModelDelegate nodeModel = getNMD();
	SnmpModel snmpModel = getSnmpModel();
	
/***
***                Instance Fields
***/
	private DefaultListModel tdListModel;
	private JList            tdList;
	private JButton          createPB;
	private JButton          deletePB;
	private JCheckBox        allowProxyCB;
	private JCheckBox        allowSetsCB;
	
	//whether the page should stay dirty after the changes were applied
	private boolean remainDirty;
	/**
	 * Set when the matching checkbox fires and cleared once applyChangesToModel has written it.
	 */
	private boolean allowProxyDirty;
	private boolean allowSetsDirty;
	
	private boolean isSecure = false;


	/**
	 * Created in createEditPane during init, so it is null until the page is first entered.
	 */
	SnmpEditPane editPane;
  
/***
***                Public Methods
***/
	
  public SnmpTrapPane(String typeLabel, TabbedView uiModel) {
		super(typeLabel, uiModel);
	}

  /**
   * isSecure must be set before the list, button bar and checkbox panes are built, because each of
   * them consults canEdit.
   */
  private void init() {
		if (db.on()) db.println("<init>: start");
	
		NodeModelDelegate nmd = getNMD();
		if (nmd.getPlatform().isSecureModeSupported()) {
	    	isSecure = nmd.isSecureMode();
		}

		GridBagPanel content = new GridBagPanel();
		
    	content.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
  		content.fillBoth();
		
		// The list sits at column 0 and the edit pane at column 1 of row 1; the checkbox row is
		// added at row 2 as the remainder.
		content.add(createTrapDestPane(), 0, 1);
  		content.fillBoth();
		content.add(createEditPane(), 1, 1);
  		content.fillHorizontal();
  		content.anchorCenter();
		
		GridBagPanel cbPanel = new GridBagPanel();
		cbPanel.inset(30, 0);
		cbPanel.add(createSNMPSetPane(), 0, 1);
		cbPanel.add(createSNMPProxyPane(), 1, 1);

		content.addRemainder(cbPanel, 0, 2);
		
		UScrollPane scroll = new UScrollPane(content);		
		add(scroll);
		
		registerWithModel();
		
		if (db.on()) db.println("<init>: finish");
	}
  
	private JPanel createTrapDestPane() {
		JPanel trapDestPane = new JPanel(new BorderLayout());
		trapDestPane.setBorder(BorderFactory.createTitledBorder("Trap Destinations"));

		tdListModel = new DefaultListModel();
		tdList = new JList(tdListModel);
		tdList.setCellRenderer(new SnmpListCellRenderer());
		// Single selection means getSelectedIndex and getSelectedValue name exactly one
		// destination for delete and edit.
		tdList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tdList.setVisibleRowCount(6);
		tdList.setMinimumSize(new Dimension(100, 10));
		tdList.addListSelectionListener(this);
		
		trapDestPane.add(new UScrollPane(tdList), BorderLayout.CENTER);
		
		trapDestPane.add( getButtonBar(),  BorderLayout.SOUTH );
		
		return trapDestPane;
	}
	
	
	private JPanel createEditPane() {
		JPanel editHolder = new JPanel(new BorderLayout());
		
		editPane = new SnmpEditPane(this);
		editHolder.add(editPane, BorderLayout.CENTER);
		editHolder.setBorder(BorderFactory.createTitledBorder("Selected Destination"));
		
		return editHolder;
		
	}
	
	private JPanel createSNMPProxyPane() {
		allowProxyCB = new JCheckBox(ALLOW_SNMP_PROXY);
		allowProxyCB.addActionListener(this);
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(allowProxyCB, BorderLayout.CENTER);

		if (!canEdit()) {
			allowProxyCB.setEnabled(false);
		}
		return panel;
	}
	
	private JPanel createSNMPSetPane() {
		allowSetsCB = new JCheckBox(ALLOW_SNMP_SETS);
		allowSetsCB.addActionListener(this);
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(allowSetsCB, BorderLayout.CENTER);

		if (!canEdit()) {
			allowSetsCB.setEnabled(false);
		}
		return panel;
	}
	
	/**
	 * Both buttons are always created, because enteringPage tests them to decide whether init has
	 * run. They are wired and added only for users who can edit, and Delete starts disabled until
	 * a row is selected.
	 */
	private JPanel getButtonBar() {
		createPB = new JButton(CREATE);
		deletePB = new JButton(DELETE);

		JPanel buttonPanel = createHorizontalPanel(null);
		
		if (canEdit()) {
		  	createPB.addActionListener(this);
		  	deletePB.addActionListener(this);
		  	deletePB.setEnabled(false);
		  	buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
			buttonPanel.add(createPB);
			buttonPanel.add(deletePB);
		}

		return buttonPanel;
	}

	/**
	 * An index of -1 means nothing is selected, which disables Delete; display rights are also
	 * required.
	 */
	private void enableDelete(int indexArg) {
		deletePB.setEnabled(indexArg >= 0 && canDisplay());
	}
	
	private void enableDelete() {
		enableDelete(tdList.getSelectedIndex());
	}
	
/***
***                 ListSelectionListener Implementation
***/
	public void valueChanged(ListSelectionEvent ev) {
		// Adjusting events are skipped, so the edit pane is updated once per finished selection.
		if (!ev.getValueIsAdjusting()) {
			enableDelete();
			
			try{
        		editPane.setTrapDest( (sSnmpTrapDestination) tdList.getSelectedValue());
			}
			catch (Exception e) {
				if (db.on()) SDebug.printStackTrace(e);
				// If the edit pane rejects the new destination, the list selection goes back to
				// the entry the edit pane still shows.
				tdList.setSelectedValue(editPane.getTrapDest(), true);
			}
		}
	}

/***
***                     ActionListener Implementation 
***/
	public void actionPerformed(ActionEvent ev) {		
		final Object source = ev.getSource();
		

		if (source == createPB) {
			SnmpCreationDialog.instance(this).show();
		} 
		else if (source == deletePB) {
			// The delete button is only enabled while a row is selected.
			sSnmpTrapDestination selection = (sSnmpTrapDestination) tdList.getSelectedValue();
            IIpAddr ipAddr = IpAddrFactory.getIIpAddr(selection.ipAddress);
            String dottedIp = InetUtil.makeDottedString(ipAddr);
 
            if (SellatixDialog.yesNoDialog(this,
						"Do you really want to delete \"" +  dottedIp + "\"?",
            "Delete Trap Destination?")) {
                try {
                    // The edit pane is cleared first. If the model delete fails, the error is
                    // shown and the list entry stays, but the edit pane remains empty.
                    editPane.setTrapDest(null);
                    // The address is converted back from IIpAddr into the form the model's delete
                    // takes.
                    getSnmpModel().deleteSnmpTrapDestination(IpAddrFactory.getIpAddr(ipAddr));
                    tdListModel.removeElement(selection);
                }catch (Exception e) {
                    if(db.on())
                        SDebug.printStackTrace(e);
                    ErrorMsg.displayError(this, EMC.EID_FAIL_DELETE_TRAP);
          }
      }
		}
		else if (source == allowProxyCB) {
			allowProxyDirty = true;
			setDirty();
		}
		else if (source == allowSetsCB) {
			allowSetsDirty = true;
			setDirty();
		}
	}

  /**
   * An InvalidData failure shows its message in the destination error and returns false; any other
   * exception shows a generic validation error and also returns false.
   */
  public boolean onValidate() {
		try {
			validateFields();
			return true;
		}
		catch(InvalidData fee) {
			ErrorMsg.displayError(this, EMC.EID_INVALID_SNMP_DESTINATION_PARAM_1,
					  fee.getMessage());
			return false;
		}
		catch(Exception e) {
			if(db.on()) 
				SDebug.printStackTrace(e);
			ErrorMsg.displayError(this, EMC.EID_VALIDATION_ERROR);
		}
		return false;
	}

  /**
   * Proxy is written first, then sets, then the edit pane. If a model call throws, any later flags
   * stay set and the later steps do not run.
   */
  public void applyChangesToModel() 
		throws MaxSnmpDestinations, UnsupportedOperation, ConfigError
	{
	  if (db.on()) db.println("applyChangesToModel");

		boolean didChange = false;
		boolean allowProxy = allowProxyCB.isSelected();
		
		if (allowProxyDirty) {
			getSnmpModel().allowSnmpProxy(allowProxy);
			//the proxy setting has been applied, so it is no longer dirty
			allowProxyDirty = false; 
		}
		
		
	    if (allowSetsDirty) {
	        db.fine("applyChangesToModel: setting Allow Snmp set");
	    	// This write uses the snmpModel field captured at construction rather than a fresh
	    	// getSnmpModel().
	    	snmpModel.allowSnmpSets(allowSetsCB.isSelected());
	    	//the sets setting has been applied, so it is no longer dirty
	    	allowSetsDirty = false;
	    }
	    
		// remainDirty is true only if a checkbox flag is still set at this point.
		remainDirty = (allowProxyDirty || allowSetsDirty);
	    // The edit pane catches and reports its own MaxSnmpDestinations, provisioning and
	    // ConfigError failures.
	    editPane.applyChangesToModel();
	}
	
	public void enteringPage() throws Exception {
	  /*
	   * Build the pane lazily and show the wait cursor meanwhile.
	   */
		try {
			setCursor(Cursor.WAIT_CURSOR);
	
			// Both buttons are null only before init has run, so the page is built on first entry
			// only.
			if ((createPB == null) && (deletePB == null)) {
				init();
			}
		}
		finally {
			setCursor(Cursor.DEFAULT_CURSOR);
		}
		super.enteringPage();
	}
	
	public void refreshFromModel() throws InvalidData 
	{
	    NodeModelDelegate nmd = getNMD();
		// With no node model, or a disconnected node, the method returns before resetDirty, so the
		// dirty state is left as it was.
		if (nmd == null) 
		{
			if (db.on()) db.println("Node Model is null in SppSnmpPane::refresh()");
			return;
		}
		else if (nmd.getConnectionState() == false) 
		{
		  	if (db.on()) db.println("SppSnmpPane::refresh(): node is disconnected");
		  	return;
		}

		// Only if the user has canDisplay() or better privileges will we allow
		// viewing or setting any of the fields.
		if (canDisplay() == true)
		{
			//refresh the list
			List incoming = new ArrayList(getSnmpModel().getSnmpTrapDestinations());
			Collections.sort(incoming, new SnmpComparator());
			// The model is resized to the incoming count and each slot is overwritten in place, so
			// the selected index survives. Example: with 3 entries and row 1 selected, row 1 stays
			// selected and now holds whichever destination sorted into position 1.
			tdListModel.setSize(incoming.size());
			
			int i=0;
			for(Iterator it=incoming.iterator(); it.hasNext(); ) {
				tdListModel.setElementAt(it.next(), i++);
			}
			
			//show the selected item in the edit pane
			int indexSelected = tdList.getSelectedIndex();
			// A selected index of -1 disables Delete and clears the edit pane.
			enableDelete(indexSelected);
			try {
				editPane.setTrapDest(indexSelected >= 0 ?
						(sSnmpTrapDestination) incoming.get(indexSelected) : null);
			}
			catch (Exception e) {
				// If the edit pane refuses the destination, the list selection is moved back to
				// what the edit pane still shows.
				tdList.setSelectedValue(editPane.getTrapDest(), true);
			}
					
			//refresh the edit pane
			editPane.refreshFromModel();
			
			//set the state of the checkboxes
			allowSetsCB.setSelected(getSnmpModel().allowSnmpSets());
			allowProxyCB.setSelected(getSnmpModel().allowSnmpProxy());
		}
		
		// This also runs when the user may not display the fields, so the page ends up clean
		// either way.
		resetDirty();
	}

	/** Used to determine if it's ok for the user to view, but not necessarily edit
	* fields. */
	private boolean canDisplay()
	{
		// A SUPERUSER always passes and secure mode blocks everyone else. Otherwise PROVISIONING,
		// MAINTENANCE or RETRIEVE is enough. Example: a RETRIEVE user on a non-secure node may
		// view but, under canEdit, not edit.
		if (isUserAuthorized(SecurityLevel.SUPERUSER) == true){
			return true;
		}
		else if (isSecure) {
			return false;
		}
		else if (isUserAuthorized(SecurityLevel.PROVISIONING) == true ||
		isUserAuthorized(SecurityLevel.MAINTENANCE) == true ||
		isUserAuthorized(SecurityLevel.RETRIEVE) == true)
		{
			return true;
		}
		return false;
	}

	/** Used to determine if it's ok for the user to modify fields or click on
	* buttons */
	private boolean canEdit()
	{
		if (isUserAuthorized(SecurityLevel.SUPERUSER) == true){
			return true;
		}
		else if (isSecure){
			return false;
		}
		else if (isUserAuthorized(SecurityLevel.PROVISIONING) == true){
	  		return true;
		}
		return false;			
	}
  
	// Override so that the help button directs to the proper location.
	public CSHelpID getHelpID() 	{ return CSHelpConst.SppSnmpPane;	}

	/** Whether the page should stay dirty after the changes were applied. */
		
	protected boolean queryRemainDirty()
	{
		// Holds whatever the last applyChangesToModel computed, and stays false until one runs.
		return remainDirty;
	}
	
	/**
	 * Called to ensure logical consistency among the fields being editing 
	 */
	protected void validateFields() throws InvalidData {
		// The edit pane skips validation when no destination is selected, so an empty selection
		// always passes.
		editPane.validateFields();
	}
	
	/**
	 * SnmpEditPane shows its proxy panel only when this is true and the platform is SNMP proxy
	 * capable.
	 */
	public boolean canCreateRelays() { return canEdit(); }
	public SnmpModel getSnmpModel() { 
		// Fetched from the node model on every call, unlike the snmpModel field.
		return (SnmpModel)getUiModel().getNodeModel().getSnmpModel(); 
	} 

	public NodeModelDelegate getNMD()	{ return (NodeModelDelegate) getUiModel().getNodeModel(); }

}

/*
 * Provisioning page for a node's TARP settings: check boxes map to bits of the tarpFu flag word,
 * and spinners hold the type 4 PDU delay, the LDB timers and T1 to T4. init builds the layout once
 * and puts blank cells where L2 controls go when the platform offers no OSI mode 2. enteringPage
 * fetches the TARP and OSI models and observes them, and any change they report requests a
 * refresh. refreshFromModel copies the model's sTarpConfig into the controls and enables some of
 * them by routing mode. Any edit marks the page dirty, and applyChangesToModel sends back only the
 * values that differ from the model's current config.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sTarpConfig;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TarpModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.SpinPropertyEditor;
import sellatix.util.gui.UScrollPane;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Provisioning for the UUT Osi configurations. 
 */
public class OsiTarpConfigPane extends NodeProvPane implements ActionListener, PropertyChangeListener, IOsiConstants {

    JCheckBox l1propagationCB;      /* flag: is L1 propagation enabled?           */
    JCheckBox l2propagationCB;      /* flag: is L2 propagation enabled?           */
    JCheckBox originationCB;        /* flag: is TARP origination enabled?         */
    JCheckBox l1tdcCB;          /* flag: is L1 TARP Data Cache capability enabled?    */
    JCheckBox l2tdcCB;          /* flag: is L2 TARP Data Cache capability enabled?    */
    JCheckBox ldbCB;            /* flag: is Loop Detection Buffer capability enabled? */
    /**
     * Maps to bit 0x100 of tarpFu.
     */
    JCheckBox enhancedModeCB;
    JCheckBox type4PduCB;           /* flag is type 4 pdu d/s                     */
    SpinPropertyEditor type4PduSpinner;        /* timer value - type 4 pdu              */
    SpinPropertyEditor ldbEntrySpinner;        /* timer value - LDB entry               */
    SpinPropertyEditor ldbFlushSpinner;        /* timer value - LDB flush interval      */
    SpinPropertyEditor t1Spinner;              /* timer value - T1                      */
    SpinPropertyEditor t2Spinner;              /* timer value - T2                      */
    SpinPropertyEditor t3Spinner;              /* timer value - T3                      */
    SpinPropertyEditor t4Spinner;              /* timer value - T4                      */

    /**
     * Null until enteringPage and again after destroy; refreshFromModel and applyChangesToModel
     * dereference both models, so they need the page to have been entered.
     */
    private TarpModel tarpModel;
    private OsiModel osiModel;

    /**
     * Delay, in seconds, placed in the spinner when the type 4 box is ticked by the user.
     */
    private short TYPE_4_DEFAULT = 60;

    /**
     * Fixed in init and later used to decide whether refresh loads the L2 flags.
     */
    private boolean l2Supported;

    
    public OsiTarpConfigPane( String s, TabbedView tv ) {
	super(s, tv);
	setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);
	init();
    }                                                                          

    private void helpPadGrid(JPanel gridPanel) {
	// A blank label fills one grid cell so that the following controls stay in their intended
	// columns.
	gridPanel.add(new JLabel(" "));
    }

    /** helper method to insert button into provided panel
     */
    private void helpAddRow(JPanel gridPanel, AbstractButton button) {
	// Registering here is what makes every check box mark the page dirty.
	button.addActionListener(this);
	JPanel aPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	aPanel.add(button);
	gridPanel.add(aPanel);
    }

    /** helper method to insert spinner into provided panel
     */
    private void helpAddRow(JPanel gridPanel, String label, SpinPropertyEditor spinner, String units) {

	spinner.addPropertyChangeListener(this);
	// With a null label no label cell is added, and the spinner and its units take a single cell.
	if(label != null)
	    gridPanel.add(new JLabel(label));
	JPanel aPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	aPanel.add(spinner);
	JLabel lbl = new JLabel(units);
	aPanel.add(lbl);
	gridPanel.add(aPanel);
    }


    private void init() {
	JPanel panel = new JPanel();
	JPanel gridPanel;

	l2Supported = false;
	// Computed before any controls are built, because it decides which L2 controls are placed in
	// the grid.
	int modes[] = ((NodeModelDelegate)getUiModel().getNodeModel()).getPlatform().getOsiModes();
	// OSI mode 2 means the platform supports L2 routing
	for(int i = 0; i < modes.length; i++)
	    if(modes[i] == 2)      
		l2Supported = true;

	panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

	// add checkboxes
	gridPanel = new JPanel(new GridLayout(0, 2));

	l1propagationCB = new JCheckBox("TARP PDUs L1 Propagation");
	l1propagationCB.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, l1propagationCB);

	// Built and configured even when it is not shown, so later code can read and set it without
	// null checks.
	l2propagationCB = new JCheckBox("TARP PDUs L2 Propagation");
	l2propagationCB.setEnabled(isUserAuthorized());
	if(l2Supported)
	    helpAddRow(gridPanel, l2propagationCB);
	else
	    helpPadGrid(gridPanel);

	originationCB = new JCheckBox("TARP PDUs Origination"); 
	originationCB.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, originationCB); 

	// placeholder
	helpPadGrid(gridPanel);

	l1tdcCB = new JCheckBox("TARP Data Cache");
	l1tdcCB.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, l1tdcCB);

	l2tdcCB = new JCheckBox("L2 TARP Data Cache");
	l2tdcCB.setEnabled(isUserAuthorized());
	if(l2Supported)
	    helpAddRow(gridPanel, l2tdcCB);
	else
	    helpPadGrid(gridPanel);

	ldbCB = new JCheckBox("LDB");
	ldbCB.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, ldbCB);

	// placeholder
	helpPadGrid(gridPanel);

	enhancedModeCB = new JCheckBox("LAN TARP Storm Supression"); 
	enhancedModeCB.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, enhancedModeCB);

	// placeholder
	helpPadGrid(gridPanel);

	type4PduCB = new JCheckBox("Send Type 4 PDU on Startup");
	type4PduCB.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, type4PduCB);

	type4PduSpinner = new SpinPropertyEditor("Type 4 PDU Delay ", 1, 0, 255);
	type4PduSpinner.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, null, type4PduSpinner, "sec");

	panel.add(gridPanel);

	// Eight cells filled in order give the rows LDB entry | T1, LDB flush | T2, blank | T3, blank
	// | T4.
	gridPanel = new JPanel(new GridLayout(4, 2));

	ldbEntrySpinner = new SpinPropertyEditor("LDB Entry ", 1, 1, 10);
	ldbEntrySpinner.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, null, ldbEntrySpinner, "min");

	t1Spinner = new SpinPropertyEditor("T1 ", 1, 0, 3600);
	t1Spinner.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, null, t1Spinner, "sec");

	ldbFlushSpinner = new SpinPropertyEditor("LDB Flush ", 1, 0, 1440);
	ldbFlushSpinner.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, null, ldbFlushSpinner, "min");

	t2Spinner = new SpinPropertyEditor("T2 ", 1, 0, 3600);
	t2Spinner.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, null, t2Spinner, "sec");

	helpPadGrid(gridPanel);
	t3Spinner = new SpinPropertyEditor("T3 ", 1, 0, 3600);
	t3Spinner.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, null, t3Spinner, "sec");

	helpPadGrid(gridPanel);
	t4Spinner = new SpinPropertyEditor("T4 ", 1, 0, 3600);
	t4Spinner.setEnabled(isUserAuthorized());
	helpAddRow(gridPanel, null, t4Spinner, "sec");

	gridPanel.setBorder(BorderFactory.createTitledBorder("Timers"));
	panel.add(gridPanel);

	// add scroller
	UScrollPane scrollPane = new UScrollPane(panel);
	scrollPane.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
	add(scrollPane);
    }

    public void update(Observable o, Object arg) {
	if(db.on()) db.println("update: start");
	// Changes in either observed model request a refresh instead of editing the controls here.
	requestRefresh(this, null);
    }

    // will be called when a checkbox is changed
    public void actionPerformed(ActionEvent ae) {

	// Ticking sets the delay to 60 and enables the spinner; unticking sets it to 0 and disables
	// it.
	if(ae.getSource().equals(type4PduCB)) {
	    db.fine("handling type 4 PDU");
	    short len = 0;
	    if(type4PduCB.isSelected())
		len = TYPE_4_DEFAULT;
	    helpSetType4Pdu(len);
	}
	setDirty();
    }

    // will be called when the spinner is changed
    public void propertyChange(PropertyChangeEvent pce) {
	setDirty();
    }

    /**
     * A delay of zero means type 4 PDUs are off: for example 0 clears the box and disables the
     * spinner showing 0, and 30 ticks the box and shows 30.
     */
    private void helpSetType4Pdu(short len) {
	boolean enabled = true;
	if(len == 0) {
	    enabled = false;
	}
	type4PduCB.setSelected(enabled);
	type4PduSpinner.setEnabled(isUserAuthorized() && enabled);
	type4PduSpinner.setValue(new Short(len));
    }

    // ApplicationModel -> UI
    public void refreshFromModel() throws Exception {
	// Flag bits: 1 L1 propagation, 2 L2 propagation, 4 origination, 8 L1 data cache, 0x10 L2 data
	// cache, 0x20 LDB, 0x100 storm suppression; for example 0x25 ticks L1 propagation, origination
	// and LDB.
	sTarpConfig tarp = tarpModel.getTarpBody();

	// populate checkboxes from the tarpFu bit flags
	l1propagationCB.setSelected((tarp.tarpFu & 1) != 0);
	// Routing mode 0 disables L1 propagation and storm suppression, and only mode 2 enables the L2
	// controls.
	l1propagationCB.setEnabled(isUserAuthorized() && osiModel.getRoutingMode() != 0);
	l2propagationCB.setEnabled(isUserAuthorized() && osiModel.getRoutingMode() == 2);
	originationCB.setSelected((tarp.tarpFu & 4) != 0); 
	l1tdcCB.setSelected((tarp.tarpFu & 8) != 0); 
	// Without L2 support the hidden L2 boxes are not loaded and keep their earlier state.
	if(l2Supported) {
	    l2tdcCB.setSelected((tarp.tarpFu & 0x10) != 0); 
	    l2propagationCB.setSelected((tarp.tarpFu & 2) != 0);
	}
	ldbCB.setSelected((tarp.tarpFu & 0x20) != 0);
	enhancedModeCB.setEnabled(isUserAuthorized() && osiModel.getRoutingMode() != 0);
	enhancedModeCB.setSelected((tarp.tarpFu & 0x100) != 0);

	// get type4PDU value
	helpSetType4Pdu(tarp.type4PduOnStartup);

	// populate timers
	ldbEntrySpinner.setValue(new Short(tarp.ldbEntryTimer));
	ldbEntrySpinner.setValue(new Short(tarp.ldbEntryTimer));
	ldbFlushSpinner.setValue(new Short(tarp.ldbFlushTimer));
	t1Spinner.setValue(new Short(tarp.timers[0]));
	t2Spinner.setValue(new Short(tarp.timers[1]));
	t3Spinner.setValue(new Short(tarp.timers[2]));
	t4Spinner.setValue(new Short(tarp.timers[3]));
	l2tdcCB.setEnabled(isUserAuthorized() && osiModel.getRoutingMode() == 2);

    }

    private short spinnerToShort(SpinPropertyEditor spinner) {
	// The value is parsed from its text, so text that is not a valid short throws
	// NumberFormatException out of applyChangesToModel.
	String value = spinner.getValue().toString();
	return (new Short(value)).shortValue();
    }

    // UI -> ApplicationModel
    public void applyChangesToModel() throws Exception {  
	short val;
	// Changes are compared against the model's current config, and each changed field goes through
	// its own setter in this order; if one setter throws, the ones before it have already been
	// sent.
	sTarpConfig tarp = tarpModel.getTarpBody();

	// combine checkbox states into the tarpFu flags
	short newFU = tarpModel.boolToFU(l1propagationCB.isSelected(),
		l2propagationCB.isSelected(),
		originationCB.isSelected(),
		l1tdcCB.isSelected(), l2tdcCB.isSelected(),
		ldbCB.isSelected(), true, true, enhancedModeCB.isSelected() );
	if(newFU != tarp.tarpFu) {
	    tarpModel.setTarpFU(newFU);
	}

	// type4Pdu
	int index = 0;


	// type4PDU spinner value
	if((val = spinnerToShort(type4PduSpinner)) != tarp.type4PduOnStartup) {
	    tarpModel.setType4PDU(val);
	}

	// LDB entry spinner value
	if((val = spinnerToShort(ldbEntrySpinner)) != tarp.ldbEntryTimer) {
	    tarpModel.setLDBEntryTimer(val);
	}

	// LDB flush timer
	if((val = spinnerToShort(ldbFlushSpinner)) != tarp.ldbFlushTimer) {
	    tarpModel.setLDBFlushTimer(val);
	}

	// T1 timer
	if((val = spinnerToShort(t1Spinner)) != tarp.timers[0]) {
	    tarpModel.setT1Timer(val);
	}

	// T2 timer
	if((val = spinnerToShort(t2Spinner)) != tarp.timers[1]) {
	    tarpModel.setT2Timer(val);
	}

	// T3 timer
	if((val = spinnerToShort(t3Spinner)) != tarp.timers[2]) {
	    tarpModel.setT3Timer(val);
	}

	// T4 timer
	if((val = spinnerToShort(t4Spinner)) != tarp.timers[3]) {
	    tarpModel.setT4Timer(val);
	}

    }

    public void enteringPage() throws Exception {
	NodeModelDelegate nmd = (NodeModelDelegate)getUiModel().getNodeModel();
	// The models are looked up and observed before the superclass entry hook runs.
	tarpModel = nmd.getTarpModel();
	osiModel = nmd.getOsiModel();
	if(tarpModel != null)
	    tarpModel.addObserver(this);
	if(osiModel != null)
	    osiModel.addObserver(this);
	super.enteringPage();
    }
    
    public void leavingPage() throws Exception { 
	super.leavingPage();
	// Observation stops once the page is left, so model changes no longer request refreshes.
	if(tarpModel != null)
	    tarpModel.deleteObserver(this);
	if(osiModel != null)
	    osiModel.deleteObserver(this);
    }

    public void destroy() {
	// Removing an observer that is no longer registered has no effect on an Observable, so this is
	// harmless after leavingPage.
	if(tarpModel != null) {
	    tarpModel.deleteObserver(this);
	    tarpModel = null;
	}
	if(osiModel != null) {
	    osiModel.deleteObserver(this);
	    osiModel = null;
	}
	super.destroy();
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.OsiTarpConfigPane;
    }

}

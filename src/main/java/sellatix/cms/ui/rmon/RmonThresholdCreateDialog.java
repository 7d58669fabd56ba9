/*
 * Modal Swing dialog that collects the parameters of one RMON alarm threshold for a single module
 * and submits it through the table model's data source. The constructor stores the module, its
 * node delegate, the threshold manager, the RMON port models and the attribute maps, then builds
 * the panels and shows itself. Choices cascade through itemStateChanged: the slot fills the port
 * list from rmonModels, the port fills the variable list and the parallel stats array, and the
 * alarm type refills the sample-type list. OK runs apply(), which validates the fields in order,
 * fills an sAlarmAdminInfo and creates the threshold for one port or, for "All", for each port.
 * The dialog is disposed only when apply() returns true.
 */
package sellatix.cms.ui.rmon;

import sellatix.cms.idl.Rmon.eAlarmSampleType;
import sellatix.cms.idl.Rmon.eAlarmType;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.DuplicateAlarm;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchStatsId;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RmonThresholdManager;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.AnnotatedException;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.IntegerPropertyEditor;
import sellatix.util.gui.UComboBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Configuration dialog for creating an RMON threshold.
 * The dialog is modal.
 */
public class RmonThresholdCreateDialog
extends JDialog
implements ActionListener, ItemListener {
	/**
	 * Title handed to the JDialog constructor together with the modal flag.
	 */
	private static final String TITLE = "Create Threshold";

	// Buttons:
	public static final String OK = "OK";
	public static final String CANCEL = "Cancel";

	/**
	 * Used directly as the button gap and times four (20 pixels) as the attribute panel's empty
	 * border.
	 */
	public static final int MARGIN = 5;

	// Field labels:
	private static final String SLOT = "Slot:";
	private static final String PORT = "Port:";
	private static final String VARIABLE = "Variable:";
	private static final String ALARM_TYPE = "Alarm Type:";
	private static final String SAMPLE_TYPE = "Sample Type:";
	private static final String INTERVAL = "Sample Period:";
	private static final String RISING_THRESHOLD = "Rising Threshold:";
	private static final String FALLING_THRESHOLD = "Falling Threshold:";
	
	// Debugging:
	private static final SDebug db = new SDebug("RmonThresholdCreateDialog");
	/**
	 * Extra port-list entry; apply() compares the selected port to it with equals to decide
	 * whether to create one threshold per port.
	 */
	private static String ALL = "All";
	
	/**
	 * Caps the visible rows of the variable drop-down; shorter lists show every row.
	 */
	private static final int MAX_ROW_COUNT = 25; 

	// Action buttons:
	private JButton okButton;
	private JButton cancelButton;
	
	private UComboBox                 slotCB;
	private UComboBox                 portCB;
	private UComboBox				  variableCB;
	private UComboBox                 alarmTypeCB;
	private UComboBox                 sampleTypeCB;
	IntegerPropertyEditor intervalEdit;
	IntegerPropertyEditor risingThresholdEdit;
	IntegerPropertyEditor fallingThresholdEdit;

	private RmonThresholdTableModel dataModel;
	private RmonThresholdManager rtm;
	private NodeModelDelegate nodeModel;
	private ModuleModel       module;
	private AttributeMaps attrMap;
	/**
	 * Filled by setVariableCB in the same order as the variableCB items, so apply() indexes it
	 * with variableCB's selected index; null until a port model has been chosen.
	 */
	private eStatsId[] stats;
	/**
	 * Port entries offered in portCB and, for the "All" choice, the set of ports iterated by
	 * apply().
	 */
	private IRmonModel[] rmonModels;

	public RmonThresholdCreateDialog(Frame parent, ModuleModel module, 
		RmonThresholdTableModel dataModel, IRmonModel[] rMon) 
	{
		// Modal, so the setVisible(true) at the end of this constructor blocks until the dialog is
		// disposed.
		super(parent, TITLE, true);

		// Closing the window disposes the dialog without running apply(), like Cancel.
		addWindowListener(new WindowAdapter()
		{
		  @Override
public void windowClosing(WindowEvent e)
		  {
			dispose();
		  }
		});

		this.module = module;
		this.nodeModel = module.getNodeModelDelegate();
		this.dataModel = dataModel;
		this.rtm = RmonThresholdManager.getInstance(nodeModel);
		this.rmonModels = rMon;
		// Shared attribute maps feed createComboBox and setAlarmCB; they must be set before
		// createAttributesPanel runs.
		attrMap = RmonThresholdColumnRenderer.getRmonAttributeMaps();

		Container pane = getContentPane();
		
		pane.setLayout(new BorderLayout());
		pane.add(createAttributesPanel(), BorderLayout.CENTER);
		// The button panel creates okButton and cancelButton, which actionPerformed compares
		// against by identity.
		pane.add(getButtonPanel(),        BorderLayout.SOUTH);
		
		pack();
		setLocationRelativeTo(parent);
		// Because the dialog is modal, the constructor returns only after the dialog has been
		// closed.
		setVisible(true);
	}

	public void itemStateChanged(ItemEvent e) {
		Object item;
		// Only SELECTED events are acted upon, so deselection events from a change of choice are
		// ignored; the branch is chosen by the event source.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			item = e.getSource();
			if (item == slotCB) {
				if (slotCB.getSelectedIndex()>=0) {
					// The ports are cleared first so that selecting the slot again does not
					// duplicate entries.
					if (portCB.getItemCount() > 0) portCB.removeAllItems(); 
					for (int i=0; i < rmonModels.length; i++) {
						portCB.addItem(rmonModels[i]);				
					}
					//All is not offered for these module types or for ML2 POS line ports
					int moduleType = module.getEqType();
					// "All" goes after the individual ports and is left out for the four listed
					// equipment types, when there are no port models, or when the first model's
					// interface is an ML2 POS line; only the first model is checked.
					if (moduleType != 183
							&& moduleType != 184
							&& moduleType != 243
							&& moduleType != 282
							&& rmonModels.length > 0 
							&& !(rmonModels[0].getInterfaceModel() instanceof ML2PosLineModel)) 
					{ 
						portCB.addItem(ALL); 
					}
					portCB.setEnabled(true);
				}
			} else if (item == portCB) {
				try {
					// Any failure disables the variable list and reports that no thresholds are
					// available.
					setVariableCB();
				} catch (Exception me) {
					if (db.on) db.printStackTrace(me); 
					variableCB.setEnabled(false);
					ErrorMsg.displayError(this, 
						EMC.EID_NO_RMON_THRESHOLDS_AVAILABLE);
				}
				
			} else if (item == alarmTypeCB) {
				try {
					setAlarmCB();
				} catch (Exception me) {
					db.printStackTrace(me); 
				}
				
			}
		}
	}
	
	/** This method will populate the sample type
	 * combo box based on the alarm type selected.
	 */
	private void setAlarmCB() {
		// Returns silently if the alarm type combo has not been built yet.
		if (alarmTypeCB == null) return;
		Attribute a;
		String statsName;
		a = (Attribute)alarmTypeCB.getSelectedItem();
		//if the alarm type is falling or rising-falling
		if (a.getIntValue() == 2 || a.getIntValue() == 3) {
			//these module types keep the plain sample type list
			if (module.getEqType()==285 
				|| module.getEqType()==164)
			{
				statsName = "RmonAlarmSampleType";
			} else {
				statsName = "RmonAlarmSampleTypeForFalling";
			}
		} else {
			statsName = "RmonAlarmSampleType";			
		}

		if (sampleTypeCB.getItemCount() > 0) sampleTypeCB.removeAllItems();
		Attribute[] alarm = this.attrMap.getAttributeArray(statsName);
		
		for (int i=0; i < alarm.length; i++) {
			sampleTypeCB.addItem(alarm[i]);
		}
		// A list with a single choice is shown but disabled, since there is nothing to pick.
		if (alarm.length == 1) sampleTypeCB.setEnabled(false);
		else sampleTypeCB.setEnabled(true);
	}
	
	
	private void setVariableCB() throws Exception {
			Object obj = portCB.getSelectedItem();
			// Only a real port model refreshes the list. When "All" is selected, the variable list
			// and stats stay as they were for the previously chosen port, or empty if none was
			// chosen, which apply() then rejects.
			if (obj != null && obj instanceof IRmonModel) {
				IRmonModel rmon = (IRmonModel)portCB.getSelectedItem();
				// Stats ids come from the manager for this port's index; strStats is their display
				// form, kept in the same order as stats.
				stats = rtm.getCumulativeStatsIdList(rmon.getIndex());
				String[] strStats = rtm.getStatsIdListStr(stats);
				if (variableCB.getItemCount() > 0) variableCB.removeAllItems();
				for (int i=0; i < strStats.length; i++) {
					variableCB.addItem(strStats[i]);
				}
				variableCB.setEnabled(true);
				// For example, 30 variables show 25 rows and 8 variables show 8.
				variableCB.setMaximumRowCount(
					(strStats.length < RmonThresholdCreateDialog.MAX_ROW_COUNT)?
					strStats.length: RmonThresholdCreateDialog.MAX_ROW_COUNT
				);
				// Preselects the first variable so that apply() has a valid index into stats.
				variableCB.setSelectedIndex(0);			
			}
	}
	
	/**
	 * Executed on button click.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == okButton) {
			// On a false result the dialog stays open, with the error shown and focus usually on
			// the offending field.
			if (apply()) dispose(); 
		} else if (source == cancelButton) {
			dispose();
		} else {
			// Only the two action buttons register this listener, so any other source is rejected.
			throw new IllegalArgumentException(
				"actionPerformed: unexpected source "+source
			);
		}
	}

	/**
	 * Create the panel for entering parameters.
	 * 
	 */
	private JPanel createAttributesPanel() {
		// Attribute list panel:
		JPanel attrPanel = new JPanel();
		
		// Slot combo box.
        slotCB = createSlotCombo();
        // The slot renderer expects each item to be an Object[] pair of display name and module.
        slotCB.setRenderer(new RmonCardRenderer());
        portCB = new UComboBox();
        portCB.setRenderer(new RmonCardPortRenderer());
        portCB.setEnabled(false);
        slotCB.addItemListener(this);
		portCB.addItemListener(this);
		variableCB = new UComboBox();
		variableCB.setEnabled(false);
		
		// The slot list holds only the current module, so it is locked. The synthetic SELECTED
		// event is passed straight to itemStateChanged to fill the port list at once; portCB must
		// already exist for this.
		slotCB.setEnabled(false);				
	    itemStateChanged(new ItemEvent(
	    	slotCB,
	    	ItemEvent.ITEM_STATE_CHANGED,
	    	slotCB.getSelectedItem(),
	    	ItemEvent.SELECTED
	    ));
	    
	    // The sample-type list starts with the plain "RmonAlarmSampleType" entries whatever the
	    // alarm type, until the alarm type selection changes.
	    alarmTypeCB = createComboBox("RmonAlarmType");
	    alarmTypeCB.addItemListener(this);
	    sampleTypeCB = createComboBox("RmonAlarmSampleType");
	    sampleTypeCB.addItemListener(this);
	    // Preselects the second sample type, which requires that attribute array to hold at least
	    // two entries.
	    sampleTypeCB.setSelectedIndex(1);
	    
		intervalEdit = new IntegerPropertyEditor("","sec.");
		// The default of 10 seconds is the smallest sample period apply() accepts.
		intervalEdit.setValue(String.valueOf(10));
		
		risingThresholdEdit = new IntegerPropertyEditor("","count");
		fallingThresholdEdit = new IntegerPropertyEditor("","count");

		intervalEdit.setEditorSize(20);
		risingThresholdEdit.setEditorSize(20);
		fallingThresholdEdit.setEditorSize(20);
		
		JPanel paramTexts = new JPanel();
		// GridLayout(0, 1) gives a single column with as many rows as needed; labels and fields
		// are added in the same order so the rows line up.
		paramTexts.setLayout(new GridLayout(0, 1));
		paramTexts.add(new JLabel(SLOT));
		paramTexts.add(new JLabel(PORT));
		paramTexts.add(new JLabel(VARIABLE));
		paramTexts.add(new JLabel(ALARM_TYPE));
		paramTexts.add(new JLabel(SAMPLE_TYPE));
		paramTexts.add(new JLabel(INTERVAL));
		paramTexts.add(new JLabel(RISING_THRESHOLD));
		paramTexts.add(new JLabel(FALLING_THRESHOLD));

		JPanel paramFields = new JPanel();
		paramFields.setLayout(new GridLayout(0, 1));		
		paramFields.add(slotCB);
		paramFields.add(portCB);
		paramFields.add(variableCB);
		paramFields.add(alarmTypeCB);
		paramFields.add(sampleTypeCB);
		paramFields.add(intervalEdit);
		paramFields.add(risingThresholdEdit);
		paramFields.add(fallingThresholdEdit);
		
		// Make layout:
		attrPanel.setBorder(
			BorderFactory.createEmptyBorder(MARGIN*4,MARGIN*4,MARGIN*4,MARGIN*4)
		);
		attrPanel.setLayout(new BorderLayout());
		attrPanel.add(paramTexts,  BorderLayout.WEST  );
		attrPanel.add(paramFields, BorderLayout.CENTER);

		return attrPanel;	
	}

	/**
	 * Create the panel for the OK and Cancel buttons.
	 */
	private JPanel getButtonPanel() {
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(
			new FlowLayout(FlowLayout.CENTER, MARGIN, MARGIN)
		);

		buttonPanel.add(okButton     = makeActionButton(OK    ));
		buttonPanel.add(cancelButton = makeActionButton(CANCEL));

		return buttonPanel;
	}

	private JButton makeActionButton(String str) {
		JButton button = new JButton(str);

		button.addActionListener(this);

		return button;
	}

	/**
	 * Create the slot combo box in the panel
	 * for entering parameters.
	 */
	private UComboBox createSlotCombo() {
    	// Builds one entry for the current module, displayed as its slot followed by the equipment
    	// type name in parentheses.
    	List<ModuleModel> slots = new ArrayList<ModuleModel>(0);
    	List<String>       names = new ArrayList<String>(0);
    	
    	TDMTerminology term = nodeModel.getTDMTerminology();
    	
    	slots.add(module);
    	names.add(module.getSlot()+" ("+
			EntityModel.eqType2Name(term, module.getEqType()) + ")"
		);

    	
    	Object[][] portArr = new Object[slots.size()][2];
       	for (int i=0; i<slots.size(); ++i) {        		
       		portArr[i][0] = names.get(i);
       		portArr[i][1] = slots.get(i);
    	}
    	    	
    	// Each row is a [name, module] pair; RmonCardRenderer shows element 0 and apply() reads
    	// element 1 as the ModuleModel.
    	UComboBox comboBox = new UComboBox(portArr);
    	comboBox.setSelectedIndex(0);
    	return comboBox;
	}
	
	/**
	 * Apply changes.
	 */
	private boolean apply() {	
		RmonThresholdDataSource dataSource = 
			(RmonThresholdDataSource)this.dataModel.getDataSource();
		sAlarmAdminInfo alarmInfo = new sAlarmAdminInfo();
				
		// Make sure node is not upgrading
		if(module.getNodeModel().isVersionUpStateEnabled() == true)
		{
			ErrorMsg.displayError(this, 
								    CEMC.EID_NODE_UPGRADING_EXCEPTION);
			return false;
		}
		
		// Required selections are checked in the order slot, port, variable; a missing variable
		// moves focus to the port combo, since the variables depend on the port.
		if (slotCB.getSelectedIndex() == -1) {
			ErrorMsg.displayError(this, EMC.EID_NOT_SELECTED_PARAM_1, "slot");
			slotCB.requestFocus();
			return false;				
		}

		if (portCB.getSelectedIndex() == -1) {
			ErrorMsg.displayError(this, EMC.EID_NOT_SELECTED_PARAM_1, "port");
			portCB.requestFocus();
			return false;				
		}
		
		if (variableCB.getSelectedIndex() == -1) {
			ErrorMsg.displayError(this, EMC.EID_NOT_SELECTED_PARAM_1, "variable");
			portCB.requestFocus();
			return false;				
		}
		
		ModuleModel model;
		model = (ModuleModel)((Object[])slotCB.getSelectedItem())[1] ;
		
		Attribute alarmAttr = (Attribute)alarmTypeCB.getSelectedItem();		
		alarmInfo.alarmType = eAlarmType.from_int(alarmAttr.getIntValue());
		
		Attribute sampleAttr = (Attribute)sampleTypeCB.getSelectedItem();		
		alarmInfo.sampleType = eAlarmSampleType.from_int(sampleAttr.getIntValue());
		
		// Valid only because stats and variableCB items are built in the same order.
		alarmInfo.variable = stats[variableCB.getSelectedIndex()];
		
		//validate interval
		try {
			// Any parse failure sets the interval to 0, so the check in finally treats non-numeric
			// text like a value under 10. For example, "5" and "abc" are both rejected and "10" is
			// accepted.
			alarmInfo.interval = Integer.parseInt((String)intervalEdit.getValue());
		} catch (NumberFormatException nfe) {
			alarmInfo.interval = 0;
		} finally {
			if (alarmInfo.interval < 10) {
				ErrorMsg.displayError(this, 
					EMC.EID_SAMPLE_PERIOD_RANGE_PARAM_1,
					Integer.toString(Integer.MAX_VALUE));
				intervalEdit.requestEditorFocus();
				return false;				
			}
		}


		//validate rising threshold
		try {
			// The rising threshold must parse and be at least 1; non-numeric text is rejected
			// without moving focus.
			alarmInfo.risingThreshold = Integer.parseInt((String)risingThresholdEdit.getValue());
		} catch (NumberFormatException nfe) {
			ErrorMsg.displayError(this, 
				EMC.EID_RISING_THRESHOLD_RANGE_PARAM_1,	Integer.toString(Integer.MAX_VALUE));
			return false;
		}
		if (alarmInfo.risingThreshold < 1) {
			ErrorMsg.displayError(this, EMC.EID_RISING_THRESHOLD_RANGE_PARAM_1,
				Integer.toString(Integer.MAX_VALUE));
			risingThresholdEdit.requestEditorFocus();
			return false;
		}

		//validate falling threshold
		try {
			alarmInfo.fallingThreshold = Integer.parseInt((String)fallingThresholdEdit.getValue());
		} catch (NumberFormatException nfe) {
			ErrorMsg.displayError(this, 
				EMC.EID_FALLING_THRESHOLD_RANGE_PARAM_1, Integer.toString(Integer.MAX_VALUE));
			fallingThresholdEdit.requestEditorFocus();
			return false;
		}
		if (alarmInfo.fallingThreshold < 1) {
			ErrorMsg.displayError(this, 
				EMC.EID_FALLING_THRESHOLD_RANGE_PARAM_1, Integer.toString(Integer.MAX_VALUE));
			fallingThresholdEdit.requestEditorFocus();			
			return false;
		}

		// Rising must not be below falling, and equal values pass. For example, rising 100 with
		// falling 50 is accepted; rising 40 with falling 50 is rejected.
		if (alarmInfo.risingThreshold < alarmInfo.fallingThreshold) {
			ErrorMsg.displayError(this, 
				EMC.EID_RISING_SMALLER_THAN_FALLING);
			risingThresholdEdit.requestEditorFocus();			
			return false;			
		}

		// The owner is the node user.
		String owner = nodeModel.getUserName();
		
		// The owner goes into a fixed 32-char array. A 10-char name copies chars 0–9 and leaves
		// the rest '\0'. A 40-char name copies 31 chars and sets [31] to '\0'. A 32-char name
		// fills all 32 with no terminator.
		alarmInfo.alarmOwner = new char[32];
		owner.getChars(
			0, owner.length()>32?
				31: owner.length(),
			alarmInfo.alarmOwner, 0
		);
		
		if (owner.length()>32)
			alarmInfo.alarmOwner[31] ='\0';
		
		try {
			//If ALL has been selected in the combo box
			//then we iterate thru all models and create the threshold
			//for each port
			Object obj = portCB.getSelectedItem();
			// A single port sets ifIndex and creates once; a DuplicateAlarm here reaches the outer
			// handler and returns false.
			if (obj instanceof IRmonModel) {
				alarmInfo.ifIndex = ((IRmonModel)obj).getIndex();						
				dataSource.createThreshold(alarmInfo);
			} else {
				if (obj instanceof String && ((String)obj).equals(ALL)) {
					// The same alarmInfo is reused with ifIndex overwritten for each port, so
					// every port gets identical parameters.
					for (int i=0; i < rmonModels.length; i++) {
						try {
							alarmInfo.ifIndex = rmonModels[i].getIndex();						
							dataSource.createThreshold(alarmInfo);
						} catch (DuplicateAlarm ae) {
							//a duplicate alarm on one port is reported
							//and the remaining ports are still processed
							ErrorMsg.displayError(this, EMC.EID_CREATE_RMON_THRESHOLD_PARAM_1,
							"Duplicate RMON threshold for "+this.getSlotPort(alarmInfo.ifIndex)+".");
						}
					}
				}
			}
						
		} catch (AnnotatedException ae) {
			// The message is shown but control falls through to return true, so the dialog closes.
			ErrorMsg.displayError(this, 
				EMC.EID_CREATE_RMON_THRESHOLD_PARAM_1, ae.getMessage());
		} catch (DuplicateAlarm ae) {
			//If we are here this means this is the case of the single alarm being created
			//which is a duplicate
			ErrorMsg.displayError(this, 
				EMC.EID_CREATE_RMON_THRESHOLD_PARAM_1, "Duplicate RMON threshold.");
			return false;
		} catch (NoSuchStatsId ns) {
			ErrorMsg.displayError(this, 
				EMC.EID_CREATE_RMON_THRESHOLD_PARAM_1, ns.getMessage());
			return false;
		}
						
		return true;
	}
	
	/**
	 * Builds "s<slot>/p<port>" from the interface model, using only the first port number; for
	 * example, slot 2, port 5 gives "s2/p5". It stays "unknown" if the lookup fails or either
	 * number is -1.
	 */
	private String getSlotPort(int ifIndex) {
		String ssp = "unknown";
		try {
			short s = this.nodeModel.getIfModels().getInterfaceModel(ifIndex).getSlotNum();
			int[] p = this.nodeModel.getIfModels().getInterfaceModel(ifIndex).getPort().getPortNum();
			if (s!=-1 && p[0]!=-1) ssp = "s"+s+"/p"+p[0];
		} catch (NoSuchInterface nsi) {
			db.printStackTrace(nsi);
		} catch (AbstractCmsNoSuchEntityException ancse) {
			db.printStackTrace(ancse);
		}
		return ssp;		
	}

	/**
	 * Renders slot pairs by their name element; a null value gives empty text.
	 */
	class RmonCardRenderer
			extends JLabel
			implements ListCellRenderer
	{
	    public RmonCardRenderer() {
	        setOpaque(true);
	    }

	    public Component getListCellRendererComponent(
	        JList list,
	        Object value,
	        int index,
	        boolean isSelected,
	        boolean cellHasFocus)
	    {
	        Object[]     pair = (Object[])value;

	        StringBuffer text = new StringBuffer();
	        if(pair != null) {
	        	text.append(((String)pair[0]).toString());
	        }
	        
	        setText(text.toString());
	        // Selected rows use the list's selection background with white text; others are black
	        // on white.
	        setBackground(isSelected ? list.getSelectionBackground() : Color.white);
	        setForeground(isSelected ? Color.white                   : Color.black);

	        return this;
	    }
	}
	
	
	/**
	 * Builds a combo from the named attribute array in attrMap; items are Attribute objects, read
	 * with getIntValue in apply().
	 */
	private UComboBox createComboBox(String statsName) {
		return new UComboBox(attrMap.getAttributeArray(statsName));
	}
	
    /**
     * Shows the "All" string as it is and each port model as the EntityCellRenderer port string.
     * Exceptions are only logged, and because the label is reused, the text from the previous cell
     * then stays.
     */
    public class RmonCardPortRenderer extends JLabel implements ListCellRenderer {
        public RmonCardPortRenderer() {
            setOpaque(true);
        }

        public Component getListCellRendererComponent(
            JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus)
        {
        	try {
        		if (value instanceof String) {
        			setText((String) value);
        		} else if (value instanceof IRmonModel) {
                    setText(
                        new EntityCellRenderer().getPortString(((IRmonModel)value).getPortModel_2(),false));        			
        		}
        		
        	} catch (Exception e) {
	            db.println("RmonCardPortRenderer caught Exception: " + e);
	        }
            setBackground(isSelected ? list.getSelectionBackground() : Color.white);
            setForeground(isSelected ? Color.white : Color.black);
            return this;
        }
    }
}

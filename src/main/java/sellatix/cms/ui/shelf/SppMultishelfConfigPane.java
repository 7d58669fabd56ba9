/*
 * A Swing provisioning pane that lets a superuser set a chassis to run with multishelf disabled,
 * as a subtended shelf with a shelf ID, or as a node controller with a LAN configuration and two
 * VLAN IDs. enteringPage builds the widgets once through init, which also registers the chassis
 * model and its node model delegate with the observable manager. refreshFromModel sets the widgets
 * from the model's shelf info, actionPerformed keeps the dependent widgets consistent as the user
 * clicks, and applyChangesToModel compares the selected role with the current one and calls the
 * matching chassis model operation. The LAN config combo box model is shared state: its "N/A"
 * entry is present only in disabled and subtended modes, so the meaning of each index shifts by
 * one between modes.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eMultishelfLanConfig;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ShelfInfo;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.NumberTextField;
import sellatix.util.gui.UScrollPane;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SppMultishelfConfigPane extends 
	NodeProvPane  
	implements ActionListener, DocumentListener
{
	/**
	 * Keeps the three role buttons mutually exclusive. It stays null until init runs, and
	 * enteringPage uses that to build the pane only once.
	 */
	private ButtonGroup radioButtons;
	private JRadioButton disableButton;
	private JRadioButton scButton;
	private JRadioButton ncButton;

	/**
	 * Backing model of this combo box is lanCBModel. It holds three entries with "N/A" and two
	 * without it, and every size check below tests which of these states it is in.
	 */
	private JComboBox lanConfigCB;
	/**
	 * Despite the CB suffix, these are VlanAttr text fields, not combo boxes.
	 */
	private VlanAttr pubVlanIdCB;
	private VlanAttr intlVlanIdCB;
    private JComboBox shelfIdCB;
	private DefaultComboBoxModel lanCBModel;

    /**
     * Serves both as the enabled flag and as the selected flag for controls. A user who is not a
     * superuser therefore gets disabled controls and no selected radio button.
     */
    private boolean enableB = false;
    private IObservableManager om;

	private final static String DISABLE = "Disable Multishelf";
	private final static String SC = "Enable as Subtended Shelf";
	private final static String NC = "Enable as Node Controller";
	/**
	 * Index 0 is the placeholder that is inserted and removed at run time. Once it is removed,
	 * index i maps to LAN config value i+1, so "Ethernet Switch" maps to 1.
	 */
	private final static String[] LAN_CFG = 
	{ "N/A", 
	"Ethernet Switch",
	"Stand-alone" };
	/**
	 * Gives shelf ID choices 2 through MAX_SHELF, which is 11 entries. Shelf ID n sits at combo
	 * index n-2.
	 */
	private final static int MAX_SHELF = 12;    
	private static final SDebug db = new SDebug(AbstractShelfProvPane.db, 
        "SppMultishelfConfigPane");
	
	/**
	 * These three slots are skipped when isMultiShelfSelectable checks installed modules.
	 */
	private static final int TCC1_SLOT = 7;
	private static final int AIC_SLOT = 9;
	private static final int TCC2_SLOT = 11;
	
	public SppMultishelfConfigPane(String label, TabbedView tbv)
	{
		super(label, tbv);
	}
	
	public CSHelpID getHelpID()
	{
		return CSHelpConst.SppMultishelfConfigPane;
	}


	/**
	 * Create elements of the pane.
	 */
	private void init()
	{
		db.info("init: start");
        // Note: this pane requires user to login as superuser
        setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER); 

	    // Evaluated only here. Because enteringPage calls init only while radioButtons is null, a
	    // later change in privilege is not picked up by this pane.
	    enableB = isUserAuthorized(SecurityLevel.SUPERUSER);

        JPanel left = new JPanel();
        left.setLayout(new BoxLayout(left, BoxLayout.Y_AXIS));
        // The scroll pane wraps the box that holds the whole configuration panel.
        add(new UScrollPane(left));

        left.add(createButtonPanel());

        registerWithModel();
        
        db.info("init: finish");
	}

    /**
     * Resets the shared observable manager, watches the chassis model and its node model delegate,
     * and only then activates it.
     */
    protected void registerWithModel()
    {
        // Observe the chassis and its node model.
        IObservableManager om = getObservableManager();
        om.reset();
        IChassisModel cm = (IChassisModel) getUiModel();
        om.addObservable((EntityModel) cm);
        om.addObservable(cm.getNodeModelDelegate());

        om.setActive(true);
    }

    /**
     * Created lazily with this pane as its target. registerWithModel, enteringPage and leavingPage
     * all reach the field through this getter, so they share one instance.
     */
    protected IObservableManager getObservableManager()
    {
        if (om == null)
        {
            om = new ObservableManager(this, true);
        }
        return om;
    }

	private JPanel createButtonPanel()
	{
		disableButton = new JRadioButton(DISABLE);
		disableButton.addActionListener(this);
		disableButton.setMnemonic(KeyEvent.VK_D);
		
		scButton = new JRadioButton(SC);
		scButton.addActionListener(this);
		scButton.setMnemonic(KeyEvent.VK_S);

		ncButton = new JRadioButton(NC);
		ncButton.addActionListener(this);
		ncButton.setMnemonic(KeyEvent.VK_N);
		
		radioButtons = new ButtonGroup();
		radioButtons.add(disableButton);
		radioButtons.add(scButton);
		radioButtons.add(ncButton);

		// Fills the shelf ID values. For i=1 this gives values[0]=2, and for i=11 it gives
		// values[10]=12.
		Short[] values = new Short[MAX_SHELF - 1];
		for (int i=1;i<MAX_SHELF;i++) {
			values[i-1] = new Short((short)(i + 1));
		}
		shelfIdCB = new JComboBox(values);
		shelfIdCB.addActionListener(this);
		shelfIdCB.setEnabled(false);
		
		lanCBModel  = new DefaultComboBoxModel(LAN_CFG);
		lanConfigCB = new JComboBox(lanCBModel);
		lanConfigCB.addActionListener(this);
		lanConfigCB.setEnabled(false);
		
		pubVlanIdCB = new VlanAttr();
		pubVlanIdCB.init();
		intlVlanIdCB = new VlanAttr();
		intlVlanIdCB.init();
		
		// A 5 by 3 grid is filled row by row in the order the cells are added: the first cell
		// holds a button or is blank, the second a label, the third a control. Reordering the adds
		// moves the widgets.
		JPanel buttonPanel = new JPanel(new GridLayout(5, 3));
		buttonPanel.setBorder(BorderFactory.createTitledBorder("Multishelf Configuration"));
		
		JPanel tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1));
		tmpPanel.add(disableButton);
		buttonPanel.add(tmpPanel);
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 1));
		tmpPanel.add(new JLabel(" "));
		buttonPanel.add(tmpPanel);
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1));
		tmpPanel.add(new JLabel(" "));
		buttonPanel.add(tmpPanel);

		tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1));
		tmpPanel.add(scButton);
		buttonPanel.add(tmpPanel);
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 1));
		tmpPanel.add(new JLabel("Shelf ID:"));
		buttonPanel.add(tmpPanel);
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1));
		Dimension cdim = shelfIdCB.getPreferredSize();
		//Increase preferred size of the selection box. Otherwise there
		//will not be enough amount of space to display the values
		Dimension newSize = new Dimension((int)cdim.getWidth() + 15, (int)cdim.getHeight());
		shelfIdCB.setPreferredSize(newSize);
		tmpPanel.add(shelfIdCB);
		buttonPanel.add(tmpPanel);

		tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1));
		tmpPanel.add(ncButton);
		buttonPanel.add(tmpPanel);
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 1));
		tmpPanel.add(new JLabel("LAN Config:"));
		buttonPanel.add(tmpPanel);
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1));
		tmpPanel.add(lanConfigCB);
		buttonPanel.add(tmpPanel);

		// Because add returns its argument, the grid cell receives the blank label itself rather
		// than the FlowLayout panel.
		buttonPanel.add(new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1)).add(new JLabel(" ")));
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 1));
		tmpPanel.add(new JLabel("Public VLAN ID:"));
		buttonPanel.add(tmpPanel);
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1));
		tmpPanel.add(pubVlanIdCB);
		buttonPanel.add(tmpPanel);

		buttonPanel.add(new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1)).add(new JLabel(" ")));
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 1));
		tmpPanel.add(new JLabel("Internal VLAN ID:"));
		buttonPanel.add(tmpPanel);
		tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 1));
		tmpPanel.add(intlVlanIdCB);
		buttonPanel.add(tmpPanel);
		
		
		return buttonPanel;
	}


	/**
	 * Handles the radio buttons, the shelf ID combo box and the LAN config combo box. Calling
	 * setSelectedIndex on lanConfigCB always fires another action event, so this method re-enters
	 * through the lanConfigCB branch. Every source that is not null ends with setDirty.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object eventSource = e.getSource();
		IChassisModel cm = (IChassisModel) getUiModel();
		if (eventSource == null) {
			db.severe("Null actionPerformed source!");
			return;
		}

		if (eventSource == disableButton) {
			//LAN_CFG[0] is not a static part of the combobox anymore. It is
			//dynamically added and removed with other events.
			if (lanCBModel.getSize() < LAN_CFG.length) {
				lanCBModel.insertElementAt(LAN_CFG[0], 0);
			}
			lanConfigCB.setSelectedIndex(0);
			lanConfigCB.setEnabled(false);
			// These calls must come after setSelectedIndex(0). That selection re-enters the
			// lanConfigCB branch, where index 0 counts as value 1 and enables the VLAN fields.
			pubVlanIdCB.disableEdit();
			intlVlanIdCB.disableEdit();
			shelfIdCB.setEnabled(false);
		} else if (eventSource == scButton) {
			//LAN_CFG[0] is not a static part of the combobox anymore. It is
			//dynamically added and removed with other events.
			if (lanCBModel.getSize() < LAN_CFG.length) {
				lanCBModel.insertElementAt(LAN_CFG[0], 0);
			}
			lanConfigCB.setSelectedIndex(0);
			lanConfigCB.setEnabled(false);
			pubVlanIdCB.disableEdit();
			intlVlanIdCB.disableEdit();
			// Defaults to shelf 2. If the node is already a subtended shelf, its current ID is
			// selected instead; shelf 5, for example, selects index 3.
			shelfIdCB.setSelectedIndex(0);
			if (cm.getNodeModel().isMultishelf() &&
			    cm.getShelfInfo().getShelfRole() ==
					ShelfInfo.IShelfRole.SHELF_ROLE_SC) {
				shelfIdCB.setSelectedIndex(cm.getShelfId() - 2);
			}
			// Only a superuser can change the shelf ID.
			shelfIdCB.setEnabled(enableB);
		} else if (eventSource == ncButton) {
			shelfIdCB.setSelectedIndex(0);
			shelfIdCB.setEnabled(false);
			// checking size here. The contents of the selection boxes
			//are dynamically changing with events.
			if (lanCBModel.getSize() > (LAN_CFG.length - 1)) {
				lanCBModel.removeElementAt(0);
			}
			lanConfigCB.setSelectedIndex(0);
			if (cm.getNodeModel().isMultishelf()) {
				ShelfInfo si = cm.getShelfInfo();
				if (si.getShelfRole() ==
					ShelfInfo.IShelfRole.SHELF_ROLE_NC) {
					// LAN config value v selects index v-1 now that "N/A" is gone. For example,
					// value 2 selects "Stand-alone" at index 1.
					lanConfigCB.setSelectedIndex(si.getLanConfig().value()-1);
				}
				// LAN config value 1 is the only one whose VLAN fields are editable. enableEdit
				// fills them from the shelf info.
				if (si.getLanConfig().value() == 1) {
					pubVlanIdCB.enableEdit(si.getPublicVLANId());
					intlVlanIdCB.enableEdit(si.getInternalVLANId());
				} else {
					pubVlanIdCB.disableEdit();
					intlVlanIdCB.disableEdit();
				}
			}
			lanConfigCB.setEnabled(enableB);
		} else if (eventSource == lanConfigCB) {
			// Index 0 counts as value 1 here whether or not "N/A" is present, so this branch
			// follows the same index rule as the NC layout.
			if ((lanConfigCB.getSelectedIndex()+1) == 1) {
				ShelfInfo si = cm.getShelfInfo();
				pubVlanIdCB.enableEdit(si.getPublicVLANId());
				intlVlanIdCB.enableEdit(si.getInternalVLANId());
			} else {
				pubVlanIdCB.disableEdit();
				intlVlanIdCB.disableEdit();
			}
		}
		setDirty();
	}

	/**
	 * Works only when the pane is dirty. The new role is worked out from the selected button: NC,
	 * then SC, and otherwise single. A role change asks for confirmation before calling the model.
	 * An unchanged NC role updates the LAN settings after validation and confirmation. Any other
	 * unchanged role, including single, passes the selected shelf ID to setShelfId with no dialog.
	 */
	public void applyChangesToModel() throws Exception
	{
		db.info("applyChangesToModel: start");
		IChassisModel cm = (IChassisModel) getUiModel();
		if (isProvPaneDirty()) {
			ShelfInfo.IShelfRole curRole = cm.getShelfInfo().getShelfRole();
			ShelfInfo.IShelfRole newRole = ncButton.isSelected() ? 
				ShelfInfo.IShelfRole.SHELF_ROLE_NC : scButton.isSelected() ?
				ShelfInfo.IShelfRole.SHELF_ROLE_SC :
				ShelfInfo.IShelfRole.SHELF_ROLE_SINGLE;
						
			try {
				// This is the default warning. Choosing a subtended shelf replaces it with a
				// message built from the selected shelf ID.
				StringBuffer warningStr = new StringBuffer("CAUTION: This will cause your node to reboot.");
				db.fine("curRole = " + curRole + ", newRole = " + newRole);
				if (curRole != newRole) {
					db.fine("applyChangesToModel: setting MS mode to " +
						(disableButton.isSelected() ? "disabled" : scButton.isSelected() ? "sc" : "nc"));
					if (scButton.isSelected()) {
						warningStr = new StringBuffer(ErrorMsg.getString(
								EMC.WID_MS_CONFIG_WARNING, 
								shelfIdCB.getSelectedItem()));
					}
					warningStr.append("\n\nIs it OK to continue?");
					if (SellatixDialog.yesNoDialog(this, warningStr.toString(), "Multishelf Provisioning")) {
						if (newRole == ShelfInfo.IShelfRole.SHELF_ROLE_SC) {
							//newRole == sc
							cm.enableMultishelfAsSc(
									(Short)shelfIdCB.getSelectedItem());
						} else if (newRole == ShelfInfo.IShelfRole.SHELF_ROLE_NC) {
							//newRole == nc
							if (vlanInputValid(cm)) {
								// The LAN config value is index+1, since "N/A" is absent in NC
								// mode. When the VLAN fields are disabled, both VLAN values are
								// sent as 0.
								cm.enableMultishelfAsNc(
									eMultishelfLanConfig.from_int(
									lanConfigCB.getSelectedIndex()+1),
									pubVlanIdCB.getValue(),
									intlVlanIdCB.getValue());
							}
						} else {
							//newRole == disabled
							cm.disableMultishelf();
						}
						//explicitly reset the dirty flag because sometimes
						//applying changes to model doesn't cause a refresh
						//from model when disabling/enabling multishelf.
						resetDirty();
					}
				} else {
					//if it's selecting the same value as current role
					//update the LAN config
					if (curRole == ShelfInfo.IShelfRole.SHELF_ROLE_NC) {
						// If validation fails, vlanInputValid has already refreshed the pane, so
						// the dialog is skipped and nothing is applied.
						if (vlanInputValid(cm)) {
							warningStr.append("\n\nIs it OK to continue?");
							if (SellatixDialog.yesNoDialog(this, warningStr.toString(), "Multishelf Provisioning")) {
							    cm.setEthConfig(
    								eMultishelfLanConfig.from_int(
	    							lanConfigCB.getSelectedIndex()+1),
		    						pubVlanIdCB.getValue(),
			    					intlVlanIdCB.getValue());
							    resetDirty();
							}
						}
					} else {
						// This path neither asks for confirmation nor resets the dirty flag.
						cm.setShelfId(
								((Short)shelfIdCB.getSelectedItem()).intValue());
					}
				}
			} catch (NotSupportedOnEquipment noe) {
				// Each failure shows an error and then calls refreshFromModel, so the widgets go
				// back to what the model holds.
				ErrorMsg.displayError(this, 
						EMC.EID_MS_NOT_SUPPORTED_ON_CHASSIS);
				refreshFromModel ();
			} catch (ProvisionError pe) {
				if (db.on()) {
					SDebug.printStackTrace(pe);
				}
				// An error ID carried by the exception is shown with its own parameters. Otherwise
				// a generic provisioning error shows the exception message.
				if (pe.getEID() != null) {
					ErrorMsg.displayError(this, pe.getEID(), pe.getEIDParams());
				} else {
					ErrorMsg.displayError(this, 
							CEMC.EID_PROVISION_ERROR_PARAM_1, pe.getMessage());
				}
				refreshFromModel ();
			} catch (ResourceInUse ru) {
				if (db.on()) {
					SDebug.printStackTrace(ru);
				}
				ErrorMsg.displayError(this, EMC.EID_MS_DISABLE_NOT_ALLOWED_PARAM_1,
						"Not allowed with SSC Provisioned.");
				refreshFromModel ();
			}
		}
		db.info("applyChangesToModel: finish");
    }		

	/**
	 * The VLAN IDs are checked only for LAN config value 1, since other configs leave the fields
	 * disabled and getValue returns 0. An invalid entry is reported and then refreshed from the
	 * model, and false is returned so that nothing is applied.
	 */
	private boolean vlanInputValid(IChassisModel cm) throws Exception
	{
		// The check short-circuits. If the public VLAN ID is invalid, the internal one is neither
		// checked nor reset.
		if ((lanConfigCB.getSelectedIndex() + 1) == 1 &&
			(!pubVlanIdCB.validateUserInput(cm.
				getShelfInfo().getPublicVLANId()) ||
			!intlVlanIdCB.validateUserInput(cm.
				getShelfInfo().getInternalVLANId()))) {
		    //The user input is not valid
			if (db.on()) {
			    db.warning("Invalid VLAN ID user input");
			}
			refreshFromModel ();
			return false;
		}
		return true;
	}

	
	public void enteringPage () 
		throws Exception
	{
		try {
			// The busy cursor is set here and restored in the finally block, even if init or
			// super.enteringPage throws.
			if (uiToolkit != null) { uiToolkit.setCursor(3); }
			if (radioButtons == null) 
				init();

			// Observable passing is switched on before the base class enters the page, and
			// leavingPage switches it off again.
			getObservableManager().setPassing(true);
			super.enteringPage();
		} finally {
			if (uiToolkit != null) { uiToolkit.setCursor(0); }
		}
	}


	public void leavingPage () 
		throws Exception
	{
		getObservableManager().setPassing(false);
		super.leavingPage();
	}


	/**
	 * Nothing happens when the pane has no chassis model. A multishelf node takes the NC or SC
	 * layout according to its shelf role value. A node that is not multishelf shows the disabled
	 * layout, with the role buttons enabled only when isMultiShelfSelectable allows it.
	 */
	public void refreshFromModel()
        throws Exception
    {   
		db.info("refreshFromModel: start");
		IChassisModel cm = (IChassisModel) getUiModel ();

		if (cm == null) { 
			db.severe("Chassis is null in SppMultishelfConfigPane::refresh()");
			return; 
		}

		if (cm.getNodeModel().isMultishelf()) {
			ShelfInfo si = cm.getShelfInfo();
			disableButton.setEnabled(enableB);
			switch (si.getShelfRole().value()) {
				// Role values 0 and 2 both take the node controller layout, and value 1 takes the
				// subtended shelf layout.
				case 0:
				case 2:
					ncButton.setSelected(enableB);
					ncButton.setEnabled(enableB);
					scButton.setEnabled(false);
					shelfIdCB.setSelectedIndex(0);
					shelfIdCB.setEnabled(false);
					//the selection boxes are dynamically changing
					if (lanCBModel.getSize() > (LAN_CFG.length - 1)) {
						lanCBModel.removeElementAt(0);
					}
					// Uses the same mapping as actionPerformed: with "N/A" removed, value v
					// selects index v-1.
					lanConfigCB.setSelectedIndex(si.getLanConfig().value()-1);
					lanConfigCB.setEnabled(enableB);
					if (si.getLanConfig().value() == 1) {
						pubVlanIdCB.enableEdit(si.getPublicVLANId());
						intlVlanIdCB.enableEdit(si.getInternalVLANId());
					} else {
						pubVlanIdCB.disableEdit();
						intlVlanIdCB.disableEdit();
					}
					break;
				case 1:
					scButton.setSelected(enableB);
					scButton.setEnabled(enableB);
					ncButton.setEnabled(false);
					if (lanCBModel.getSize() < LAN_CFG.length) {
						lanCBModel.insertElementAt(LAN_CFG[0], 0);
					}
					lanConfigCB.setSelectedIndex(0);
					lanConfigCB.setEnabled(false);
					pubVlanIdCB.disableEdit();
					intlVlanIdCB.disableEdit();
					// Shelf ID n selects index n-2, so shelf 3 selects index 1.
					shelfIdCB.setSelectedIndex(cm.getShelfId()-2);
					shelfIdCB.setEnabled(enableB);
					break;
				
				default:
					db.severe("Bad shelf role: "+si.getShelfRole().value());
					break;
			}						
		} else { // not multishelf
			disableButton.setSelected(enableB);
			if (lanCBModel.getSize() < LAN_CFG.length) {
				lanCBModel.insertElementAt(LAN_CFG[0], 0);
			}
			lanConfigCB.setSelectedIndex(0);
			lanConfigCB.setEnabled(false);
			pubVlanIdCB.disableEdit();
			intlVlanIdCB.disableEdit();
			shelfIdCB.setSelectedIndex(0);
			shelfIdCB.setEnabled(false);
			
			// The disabled radio is selected whether or not the other buttons can be chosen.
			if (isMultiShelfSelectable() ) {
			
				//when we come back to this panel we should not disable
				//any of the buttons.
				disableButton.setEnabled(enableB);
				scButton.setEnabled(enableB);
				ncButton.setEnabled(enableB);
			} else {
				disableButton.setEnabled(false);
				scButton.setEnabled(false);
				ncButton.setEnabled(false);
			}
		}


		db.info("refreshFromModel: finish");
    }   
	
	/**
	 * Fails only when the node controller role is chosen while "N/A" is the selected LAN config.
	 * Every other state passes.
	 */
	public boolean onValidate()
	{
	    if (ncButton.isSelected()){
		    if(lanCBModel.getSelectedItem().equals(LAN_CFG[0])){
	            return false;
		    }else{
	            return true;
	        }
		}else{
		    return true;
		}
	}
    
    /**
     * Multishelf is selectable only if no module other than TCC, AIC,
     * DWDM, optics and the excluded equipment types is installed in
     * slots up to 17.
     */
    private boolean isMultiShelfSelectable() {
		EntityTableModel etm = (EntityTableModel) 
			((IChassisModel) getUiModel()).getNodeModel().getEntityTable();
		List modules = etm.getModuleEntities();
		boolean isSelectable = true;
		Iterator iter = modules.iterator();
		// The loop stops at the first module that blocks multishelf.
		while ( iter.hasNext() && isSelectable ) {
			EntityModel mm = (EntityModel) iter.next();
			// Entities that are not ModuleModel instances are ignored.
			if ( mm instanceof ModuleModel ) {
				if ( mm.getSlot() == TCC1_SLOT ||
						mm.getSlot() == TCC2_SLOT ||
						mm.getSlot() == AIC_SLOT ) {
					continue;
				}
				// Modules above slot 17 are not considered. DWDM modules, optics cards and the two
				// equipment type codes listed here do not block multishelf.
				if ( mm.getSlot() <= 17 && !(mm instanceof DwdmModuleModel) &&
						!((ModuleModel)mm).isOpticsCard() &&
						mm.getEqType() != 238 &&
						mm.getEqType() != 125 ) {
					isSelectable = false;
				}
			}
		}
		return isSelectable;
	}
	
    //
	// Implementation of DocumentListener
	//
	
    public void changedUpdate(DocumentEvent e)
    {
        // When we get changes to textfield documents, ie the Vlan ID
        //setDirty will cause this pane to lie dormant until Apply is pushed.
        setDirty();
    }

    /**
     * setText in VlanAttr fires remove and insert events, so programmatic fills and clears also
     * mark the pane dirty.
     */
    public void insertUpdate(DocumentEvent e)
    {
        setDirty();
    }

    public void removeUpdate(DocumentEvent e)
    {
        setDirty();
    }
	
	/**
	 * A four-column number field for one VLAN ID. isEnabled tracks the edit state, getValue
	 * returns 0 while the field is disabled, and validateUserInput accepts values from MIN to MAX.
	 */
	private class VlanAttr extends NumberTextField
	{
		private boolean isEnabled = false;
		private short MIN = 1;
		private short MAX = 4094;

		public VlanAttr()
		{
			super(4);
		}
		
		public void init() 
		{
            // Edits are reported to the enclosing pane's DocumentListener methods.
            getDocument().addDocumentListener(SppMultishelfConfigPane.this);
			setEnabled(false);
		}
		
		public void enableEdit(short value) 
		{
			// Returns early when the field is already enabled. This keeps a value the user typed
			// from being overwritten when a later event or refresh calls enableEdit again.
			if (isEnabled) { return; }
			setText(Short.toString(value));
			setEditable(true);
			setEnabled(true);
            isEnabled = true;
		}
		
		public void disableEdit() 
		{
			setText("");
			setEnabled(false);
            isEnabled = false;
		}

		public short getValue()
		{
		    if(this.isEnabled){
		        // Empty or non-numeric text throws NumberFormatException. validateUserInput
		        // catches it, but applyChangesToModel's direct calls do not.
		        return Short.parseShort(this.getText());
		    }else{
		        return 0;
		    }
		}

		/**
		 * Validate the current entered value. If it is not valid, display
		 * an error and replace the user input with the original value.
		 * @param origionalVal The original value
		 * @return true if the entered value is valid. false otherwise.
		 */
		public boolean validateUserInput(short origionalVal)
		{
		    short currentVal;
		    try {
		        // Unparsable text is treated as 0, so it fails the range check.
		        currentVal = getValue();
		    } catch (NumberFormatException nfe) {
		        currentVal = 0;
		    }
			// With MIN 1 and MAX 4094, an entry of 0 or 5000 fails and 100 passes.
			if (currentVal < MIN || currentVal > MAX) {
	    		ErrorMsg.displayError(this,
	    			EMC.EID_MS_VLAN_RANGE_ERROR_PARAM_2,
	    			new Short(MIN), new Short(MAX));
			    // Puts the model's value back in place of the rejected entry.
			    setText(Short.toString(origionalVal));
			    return false;
			}else{
			    return true;
			}
		}
	}
}

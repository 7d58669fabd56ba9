/*
 * Provides the shared Swing controls and enable rules for provisioning the input and output sides
 * of one BITS timing port, while subclasses supply the choice lists, the model transfer and the
 * framing and cable-type tests. The create methods build each combo box or checkbox and register
 * this pane as its listener. actionPerformed then reacts to framing and SSM changes and marks the
 * owning timing pane dirty. updateBitsInValues and updateBitsOutValues add or drop an N/A framing
 * entry based on the facility type the timing pane reports, then work out again which controls are
 * editable. setBitsConfig sends a finished configuration to the chassis sync model and turns its
 * validation exceptions into error dialogs.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SyncInvalidAisThreshold;
import sellatix.cms.model.SyncInvalidCoding;
import sellatix.cms.model.SyncInvalidFacility;
import sellatix.cms.model.SyncInvalidFormat;
import sellatix.cms.model.SyncInvalidProvisioningForMode;
import sellatix.cms.model.SyncInvalidRefSource;
import sellatix.cms.model.SyncInvalidSabit;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

public abstract class AbstractBitsProvPane extends AbstractPane
    implements ActionListener {
	/**
	 * Two parents are kept: the TabbedView goes to the superclass, and the timing pane is stored
	 * for facility-type queries and for dirty marking. The UI model must be an IChassisModel, or
	 * the cast throws. The AIS-threshold capability is read from the platform once here, so the
	 * later enable logic uses this cached answer.
	 */
	public AbstractBitsProvPane(String pageName, TabbedView parent,
		AbstractSppTimingBitsPane timingParent, eBits bitsPort) {
		super(pageName, parent);
		this.parent = timingParent;
		this.bitsPort = bitsPort;
		
		setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
		
                pci = ((IChassisModel)getUiModel()).getPlatform();
		
		isAISThresholdProvisionable = pci.isAISThresholdProvisionable();
		
		// attrMap is static, so each construction replaces the map that every instance sees with
		// the one for this pane's node model.
		attrMap = ElementDefaults.getAttributeMap(getUiModel().getNodeModel());
	}	

	protected String[] getStateChoices() { return stateChoices; }
    
	protected abstract String[] getCodingChoices();
	protected abstract String[] getFramingChoices();
	public abstract Attribute[] getQualityChoices();
	public abstract String[] getBitsChoices(int direction);
	public abstract Attribute[] getCableTypeChoices();
    
	public abstract void applyChangesToModel() throws Exception;
	public abstract void refreshFromModel() throws Exception;

	protected abstract boolean isSyncMsgFraming(int direction);
	protected abstract boolean isSyncCableTypeSelection(int direction);

	/**
	 * Each create method must run before the update, enable and action methods that use its
	 * control, because most of those dereference the field without a null check.
	 */
	public JComboBox createBitsInState() {
		stateBitsInCB = new JComboBox(getStateChoices());
		stateBitsInCB.setName("BITS State");
		stateBitsInCB.addActionListener(this);
		enableComponent(stateBitsInCB);
		return stateBitsInCB;
	}
	
	public JComboBox createBitsOutState() {
		stateBitsOutCB = new JComboBox(getStateChoices());
		stateBitsOutCB.setName("BITS State");
		stateBitsOutCB.addActionListener(this);
		enableComponent(stateBitsOutCB);
		return stateBitsOutCB;
	}
	
	public JComboBox createBitsInCoding() {
		codingBitsInCB = new JComboBox(getCodingChoices());
		codingBitsInCB.setName("Coding");
		codingBitsInCB.addActionListener(this);
		enableComponent(codingBitsInCB);
		return codingBitsInCB;
	}
    
	public JComboBox createBitsOutCoding() {
		codingBitsOutCB = new JComboBox(getCodingChoices());
		codingBitsOutCB.setName("Coding");
		codingBitsOutCB.addActionListener(this);
		enableComponent(codingBitsOutCB);
		return codingBitsOutCB;
	}
	
	public JComboBox createBitsInFraming() {
		framingBitsInCB = new JComboBox(getFramingChoices());
		framingBitsInCB.setName("Framing");
		framingBitsInCB.addActionListener(this);
		enableComponent(framingBitsInCB);
		return framingBitsInCB;
	}
    
	public JComboBox createBitsOutFraming() {
		framingBitsOutCB = new JComboBox(getFramingChoices());
		framingBitsOutCB.setName("Framing");
		framingBitsOutCB.addActionListener(this);
		enableComponent(framingBitsOutCB);
		return framingBitsOutCB;
	}
	
	/**
	 * The SSM checkbox starts checked and, unlike the combo boxes, is given no component name.
	 */
	public JCheckBox createBitsInSsmToggle() {
		ssmEnabledBitsInCB = new JCheckBox("Enabled", true);
		ssmEnabledBitsInCB.addActionListener(this);
		enableComponent(ssmEnabledBitsInCB);
		return ssmEnabledBitsInCB;
	}
    
	public JComboBox createBitsInAdminSsm() {
		adminSsmBitsInCB = new JComboBox(getQualityChoices());
		adminSsmBitsInCB.setName("AdminSsm");
		adminSsmBitsInCB.addActionListener(this);
		enableComponent(adminSsmBitsInCB);
		return adminSsmBitsInCB;
	}
	
	/**
	 * This box is stored in qualityCB and is filled from the same quality choices as the admin SSM
	 * box.
	 */
	public JComboBox createBitsOutAisTh() {
		qualityCB = new JComboBox(getQualityChoices());
		qualityCB.setName("AIS Threshold");
		qualityCB.addActionListener(this);
		enableComponent(qualityCB);
		return qualityCB;
	}

	/**
	 * Every action from any registered control ends by marking the timing pane dirty, including
	 * state and coding changes that need no enabling work. Selection changes made in code by
	 * updateBitsInValues and updateBitsOutValues also arrive here, because
	 * JComboBox.setSelectedItem fires an ActionEvent.
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();

		if (src == framingBitsInCB) {
			// When the framing does not carry sync messages, the SSM checkbox is cleared and
			// locked and the admin SSM box becomes editable. With sync-message framing the reverse
			// holds: SSM is checked and editable, and admin SSM is locked.
			if (!isSyncMsgFraming(BITS_IN)) {
				ssmEnabledBitsInCB.setSelected(false);
				ssmEnabledBitsInCB.setEnabled(false);

				if (adminSsmBitsInCB != null)
					enableComponent(adminSsmBitsInCB);
			}
			else {
				enableComponent(ssmEnabledBitsInCB);
				ssmEnabledBitsInCB.setSelected(true);

				if (adminSsmBitsInCB != null)
					adminSsmBitsInCB.setEnabled(false);
			}
		}
		else if (src == ssmEnabledBitsInCB) {
			// Admin SSM stays editable only while the SSM checkbox is cleared.
			if (adminSsmBitsInCB != null) {
				if (ssmEnabledBitsInCB.isSelected())
					adminSsmBitsInCB.setEnabled(false);
				else
					enableComponent(adminSsmBitsInCB);
			}
		}
		else if (src == framingBitsOutCB) {
			// qualityCB is null when createBitsOutAisTh was never called, hence the checks in both
			// branches.
			if (isSyncMsgFraming(BITS_OUT)) {
				if (qualityCB != null)
					qualityCB.setEnabled(false);
			}
			else {
				if (qualityCB != null)
					enableComponent(qualityCB);
			}
		}
		parent.setDirty();
	}

	public void enteringPage() {};
	public void leavingPage() throws Exception {};
	public void refresh() {};

	/**
	 * Logs every field of a BITS configuration to the debug channel and does nothing unless that
	 * channel is on. When logging is on, the config and each enum field in it must be non-null,
	 * since value() is called on them.
	 */
	public void dumpData(sBitsConfig config) {
		if (db.on()) {
			db.println("\n============== BITS IN ================");
			db.println("config.facilityType = "+config.facilityType.value());
			db.println("config.adminState = "+config.adminState.value());
			db.println("config.coding = "+config.coding.value());
			db.println("config.framing = "+config.framing.value());
			db.println("config.syncMessageIn = "+config.syncMessageIn);
			db.println("config.assumedQuality = "+config.assumedQuality.value());
			db.println("config.saBit = "+config.saBit.value());

			db.println("\n============== BITS OUT ================");
			db.println("config.facilityTypeBitsOut = "+
				config.facilityTypeBitsOut.value());			
			db.println("config.adminStateBitsOut = "+
				config.adminStateBitsOut.value());			
			db.println("config.codingBitsOut = "+
				config.codingBitsOut.value());
			db.println("config.framingBitsOut = "+
				config.framingBitsOut.value());
			db.println("config.aisThreshold = "+
				config.aisThreshold.value());
			db.println("config.cableSelection = "+
				config.cableSelection.value());
			db.println("config.bitsLBO = "+
				config.bitsLBO.value());
			db.println("config.saBit = "+config.saBit.value());
		}
	}

	/**
	 * Assumes the framing box was built from the full getFramingChoices list. Example with three
	 * choices: for a 64K or 2M input the box keeps or regains three items and N/A is selected. For
	 * any other facility the third item is removed once, leaving two, and the first item is
	 * selected. The n checks stop repeated calls from adding or removing more than one item.
	 */
	public void updateBitsInValues() {
		int n = framingBitsInCB.getItemCount();
		String framingList[] = getFramingChoices();

		if (parent.isBits64K(BITS_IN) || parent.isBits2M(BITS_IN)) {
			if (n < framingList.length)
				framingBitsInCB.addItem(NA);
			// This selection fires actionPerformed, which may check the SSM box when the framing
			// carries sync messages, so the explicit clear below has to come after it.
			framingBitsInCB.setSelectedItem(NA);

			ssmEnabledBitsInCB.setSelected(false);
		}
		else {
			if (n == framingList.length) {
				framingBitsInCB.removeItemAt(n-1);
				framingBitsInCB.setSelectedIndex(0);

				ssmEnabledBitsInCB.setSelected(false);
			}
		}
		// Enabling is worked out last so that it sees the final framing and SSM state.
		enableBitsInComponents();
	}

	public void updateBitsOutValues() {
		int n = framingBitsOutCB.getItemCount();
		String framingList[] = getFramingChoices();

		// Besides a 64K or 2M output, a T1 BITS input also forces N/A output framing on platforms
		// where is600SDH() is true.
		if (parent.isBits64K(BITS_OUT) || parent.isBits2M(BITS_OUT) ||
			(parent.isBitsT1(BITS_IN) && pci.is600SDH())) {
			if (n < framingList.length)
				framingBitsOutCB.addItem(NA);
			framingBitsOutCB.setSelectedItem(NA);
		}
		else {
			if (n == framingList.length) {
				framingBitsOutCB.removeItemAt(n-1);
				framingBitsOutCB.setSelectedIndex(0);
			}
		}
		enableBitsOutComponents();
	}

	/**
	 * Three cases apply in priority order. Line mode leaves only the state box editable. A 64K or
	 * 2M input leaves state and admin SSM editable. Any other input enables state, coding and
	 * framing, and SSM and admin SSM then follow the framing as in actionPerformed. Admin SSM and
	 * cable type are skipped when null.
	 */
	public void enableBitsInComponents() {
		if (parent.isLineMode()) {
			enableComponent(stateBitsInCB);
			codingBitsInCB.setEnabled(false);
			framingBitsInCB.setEnabled(false);
			ssmEnabledBitsInCB.setEnabled(false);
			if (adminSsmBitsInCB != null)
				adminSsmBitsInCB.setEnabled(false);
		}
		else if (parent.isBits64K(BITS_IN) || parent.isBits2M(BITS_IN)) {
			enableComponent(stateBitsInCB);
			codingBitsInCB.setEnabled(false);
			framingBitsInCB.setEnabled(false);

			ssmEnabledBitsInCB.setEnabled(false);

			// In this case cable type can only be disabled, never enabled.
			if (!(cableTypeBitsInCB == null) && !isSyncCableTypeSelection(BITS_IN))
				cableTypeBitsInCB.setEnabled(false);

			if (adminSsmBitsInCB != null)
				enableComponent(adminSsmBitsInCB);
		}				
		else {
			enableComponent(stateBitsInCB);
			enableComponent(codingBitsInCB);
			enableComponent(framingBitsInCB);

			if (isSyncMsgFraming(BITS_IN)) {
				enableComponent(ssmEnabledBitsInCB);
				if (adminSsmBitsInCB != null) {
					if (ssmEnabledBitsInCB.isSelected())
						adminSsmBitsInCB.setEnabled(false);
					else
						enableComponent(adminSsmBitsInCB);
				}
			}
			else {
				ssmEnabledBitsInCB.setEnabled(false);
				if (adminSsmBitsInCB != null)
					enableComponent(adminSsmBitsInCB);				
			}
			
			if (!(cableTypeBitsInCB == null)) {
				if (isSyncCableTypeSelection(BITS_IN))
					enableComponent(cableTypeBitsInCB);
				else
					cableTypeBitsInCB.setEnabled(false);
			}
		}
	}
	
	/**
	 * Facility types are compared with 0 as plain ints. When both output and input types are 0,
	 * line mode decides whether coding and framing are editable. When only the output type is 0,
	 * coding and framing are opened and cable type is locked. For a nonzero output type, coding,
	 * framing and cable type are locked. The AIS-threshold box is changed only when it exists and
	 * the platform reports it provisionable. It is locked under sync-message framing, except with
	 * a nonzero output type, where it is always opened.
	 */
	public void enableBitsOutComponents() {
		if (parent.getBitsOutFacilityType() == 0) {
			if (parent.getBitsInFacilityType() == 0) {
				if (parent.isLineMode()) {
					enableComponent(codingBitsOutCB);
					enableComponent(framingBitsOutCB);
				}
				else {
					codingBitsOutCB.setEnabled(false);
					framingBitsOutCB.setEnabled(false);
					if (!(cableTypeBitsOutCB == null))
						cableTypeBitsOutCB.setEnabled(false);
				}

				if (qualityCB != null && isAISThresholdProvisionable) {
					if (isSyncMsgFraming(BITS_OUT))
						qualityCB.setEnabled(false);
					else
						enableComponent(qualityCB);
				}

			}
			else {
				enableComponent(codingBitsOutCB);
				enableComponent(framingBitsOutCB);
				
				if (isSyncMsgFraming(BITS_OUT)) {
					if (qualityCB != null && isAISThresholdProvisionable)
						qualityCB.setEnabled(false);
				}
				else {
					if (qualityCB != null && isAISThresholdProvisionable)
						enableComponent(qualityCB);
				}
				if (!(cableTypeBitsOutCB == null))
					cableTypeBitsOutCB.setEnabled(false);
			}
		}
		else {
			codingBitsOutCB.setEnabled(false);
			framingBitsOutCB.setEnabled(false);
			
			if (qualityCB != null && isAISThresholdProvisionable)
				enableComponent(qualityCB);

			if (!(cableTypeBitsOutCB == null))
				cableTypeBitsOutCB.setEnabled(false);
		}
	}

	/**
	 * Returns 1 only for AMI; every other coding, and null, gives 0.
	 */
	protected int getCodingIndex(eLineCoding coding) {
		if (coding == eLineCoding.AMI)
			return 1;
		else
			return 0;
	}
	
	/**
	 * Maps the attribute's integer value back to the IDL quality-level enum, so that integer must
	 * be a valid quality-level code.
	 */
	protected eQualityLevel getQualitySelection(Attribute a) {
		return eQualityLevel.from_int(a.getIntValue());	
	}
    
	/**
	 * Each listed sync validation exception is shown in a dialog and not rethrown, so the method
	 * then returns normally. Any other exception propagates to the caller.
	 */
	protected void setBitsConfig(eBits bitsPort, sBitsConfig config) throws Exception {
		try {
			((IChassisModel)getUiModel()).getSyncModel().setBitsConfig(bitsPort,config);
		}
		catch(SyncInvalidFormat ex) {
		    		displayDetailedError("The format is invalid.");                
		}
		catch(SyncInvalidCoding ex) {
				displayDetailedError("The coding is invalid.");
		}
		catch(SyncInvalidAisThreshold ex) {
			displayDetailedError("The AIS threshold is invalid.");
		}
		catch(SyncInvalidFacility ex) {
			displayDetailedError("The facility type is invalid.");
		}
		catch(SyncInvalidRefSource ex) {
			displayDetailedError("The reference source is invalid.");
		}
		catch(SyncInvalidProvisioningForMode ex) {
			displayDetailedError("The timing mode is invalid.");
		}
		catch(SyncInvalidSabit ex) {
			displayDetailedError("The SA bit is invalid.");
		}
	}
	
	/**
	 * Puts a general synchronization-error line before the specific reason and reports it under
	 * the apply-changes failure id.
	 */
	private void displayDetailedError(String msg) {
	    ErrorMsg.displayDetailed(this,
				EMC.EID_FAIL_APPLY_CHANGES,
				"A synchronization provisioning error occurred.\n "+
				msg);
	}
        
	/**
	 * Detaches this pane as listener from every control field, skipping those still null, and only
	 * then runs the superclass teardown.
	 */
	public void destroy() {
		destroy(stateBitsInCB);
		destroy(codingBitsInCB);
		destroy(framingBitsInCB);
		destroy(ssmEnabledBitsInCB);
		destroy(adminSsmBitsInCB);
		destroy(sabitBitsInCB);
		destroy(cableTypeBitsInCB);
	
		destroy(stateBitsOutCB);
		destroy(codingBitsOutCB);
		destroy(framingBitsOutCB);
		destroy(qualityCB);
		destroy(lboCB);
		destroy(sabitBitsOutCB);
		destroy(cableTypeBitsOutCB);

		super.destroy();
	}
	
	private void destroy(JComboBox cb) {
		if (cb != null) {
			cb.removeActionListener(this);
			cb = null;
		}
	}
	
	private void destroy(JCheckBox cb) {
		if (cb != null) {
			cb.removeActionListener(this);
			cb = null;
		}
	}
	
	/**
	 * A child debug channel of the timing pane's channel, labeled BitsProvPane, which dumpData
	 * writes to.
	 */
	protected static final SDebug db =
					new SDebug(AbstractSppTimingBitsPane.db, "BitsProvPane");

	//
	// Constants
	//
	private static final String stateChoices[] =
		{ SONETTDMTerminology.instance().getTermForPrimaryState(0),
		SONETTDMTerminology.instance().getTermForPrimaryState(1) 
		};
	
	/**
	 * Framing entry that the update methods append and select for 64K and 2M facilities.
	 */
	protected static final String NA = "N/A";
	/**
	 * Direction codes passed to the abstract per-direction queries and to the timing pane's
	 * facility tests.
	 */
	protected static final int BITS_IN = 0;
	protected static final int BITS_OUT = 1;

	/**
	 * The timing pane given to the constructor, which is separate from the TabbedView handed to
	 * the superclass. It answers facility-type and line-mode queries and receives setDirty on
	 * every action.
	 */
	protected AbstractSppTimingBitsPane parent;

	protected eBits bitsPort;     
    	/**
    	 * Cached from the platform at construction; it gates the AIS-threshold handling in
    	 * enableBitsOutComponents.
    	 */
    	protected boolean isAISThresholdProvisionable;
	protected IPlatform pci;
	
	protected JComboBox stateBitsInCB;
	protected JComboBox codingBitsInCB;
	protected JComboBox framingBitsInCB;
	
	/**
	 * Checkbox for SSM on BITS in; while it is checked the admin SSM box is locked.
	 */
	protected JCheckBox ssmEnabledBitsInCB;

	// Admin SSM combo box options is controlled by the framing combo box 
	// options.
	protected JComboBox adminSsmBitsInCB;
	
	/**
	 * The SA-bit boxes are not built by any create method here; within this class they are only
	 * detached in destroy.
	 */
	protected JComboBox sabitBitsInCB;
	/**
	 * Checked for null before every use in the enable methods.
	 */
	protected JComboBox cableTypeBitsInCB;
	
	protected JComboBox stateBitsOutCB;
	protected JComboBox codingBitsOutCB;
	protected JComboBox framingBitsOutCB;

	/**
	 * AIS-threshold box for BITS out, built by createBitsOutAisTh.
	 */
	protected JComboBox qualityCB;	

	/**
	 * Within this class the LBO box is only detached in destroy.
	 */
	protected JComboBox lboCB;
	
	protected JComboBox sabitBitsOutCB;
	
	protected JComboBox cableTypeBitsOutCB;	

	//
	// Enumerated Attribute Info
	protected static AttributeMaps attrMap;
}

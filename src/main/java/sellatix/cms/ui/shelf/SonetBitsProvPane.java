package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eBitsLBO;
import sellatix.cms.idl.Synchronization.eCableType;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

/**
 * BITS provisioning pane for one port of a SONET timing card, mapping combo box positions to and
 * from the sBitsConfig fields.
 */
public class SonetBitsProvPane extends AbstractBitsProvPane {
	/**
	 * Index 0 is DS1 and index 1 is 64 kHz; getFacilityTypeSelection in the parent pane relies on
	 * this order.
	 */
	private static final String[] bitsInChoices = {"DS1",
			"64Khz+8Khz"};
	private static final String[] bitsOutChoices = {"DS1", "6Mhz"};
	private static final String[] bitsInOutDS1Choices = {"DS1"};
	/**
	 * Order must match getCodingFromSelection and the index 1 used for AMI when 64 kHz timing is
	 * chosen.
	 */
	static private final String[] codingChoices = { "B8ZS", "AMI"};
	/**
	 * Order must match getFramingFromSelection and getFramingIndex: 0 is D4, 1 is ESF, 2 is not
	 * applicable.
	 */
	static private final String[] framingChoices = { "SF (D4)", "ESF", "N/A"};
	/**
	 * Position is sent as the eBitsLBO value through from_int, so the entries must stay in the
	 * enum's order.
	 */
	static private final String[] lboChoices = { "0-133 ft", "134-266 ft",
			"267-399 ft", "400-533 ft", "534-655 ft"};

	private SynchronizationModel syncModel;
	
	public SonetBitsProvPane(String name, TabbedView tv1,
			AbstractSppTimingBitsPane parent, eBits port, SynchronizationModel syncModel)
	{	
		super(name, tv1, parent, port);
		
		this.syncModel = syncModel;
	}
	
	private eLineCoding getCodingFromSelection(int selection)
	{
		// Any index other than 0, including -1 for no selection, maps to AMI.
		return (selection == 0 ? eLineCoding.B8ZS : eLineCoding.AMI);	
	}
	
	private eLineType getFramingFromSelection(int selection)
	{
		// Indexes other than 0 and 1, such as the N/A entry, fall through to not applicable.
		eLineType framing = eLineType.LINETYPE_NOT_APPLICABLE;
		if (selection == 0)
		{
			framing = eLineType.D4;
		}
		else if(selection == 1)
		{
			framing = eLineType.ESF;
		}
		return(framing);
	}

	// maps the line type value to its position in framingChoices
	private int getFramingIndex(eLineType framing)
	{
		int index = 0;
		// Maps line type values to framingChoices positions: value 0 is ESF (index 1), 1 is D4
		// (index 0), 15 is N/A (index 2). Unknown values are logged and fall back to index 0.
		switch (framing.value())
		{
		case 0: index = 1; break;
		case 1: index = 0; break;
		case 15: index = 2; break;
		default: db.println("Invalid framing type " + framing.value()); break;
		}
		return(index);
	}

    /******************************************************************************
     * Retrieves the bits in and bits out choices associated with the particular
     * controller card. 
     *  
     * @param bitsType specifies whether user is requesting Bits In or Bits out
     *        choices.
     * @return returns an array of strings corresponding to the BITS choices.
    */
	@Override
	public  String[] getBitsChoices(int bitsType)
	{
		// Cards without 64 kHz timing get only DS1 in both directions, so the facility combo holds
		// one item and is disabled by the parent.
		if (parent.supports64KTiming())
		{
            return (bitsType == 0 ? bitsInChoices : bitsOutChoices);
		}
		else
		{
			return (bitsInOutDS1Choices);
		}
	}

    /******************************************************************************
     * Retrieves the line coding choices associated with the particular controller
     * card.  The choices are ordered B8ZS first, AMI second.
     *  
     * @return returns an array of strings corresponding to the line coding choices
     *    (AMI, B8ZS, etc.).
    */
	@Override
	protected String[] getCodingChoices()
	{
		return codingChoices;
	}

    /******************************************************************************
     * Retrieves the framing (line type) choices associated with the particular 
     * controller card.  The choices are ordered SF (D4), ESF, N/A.
     *  
     * @return returns an array of strings corresponding to the line type choices
     *    (D4, ESF, etc.).
    */
	@Override
	protected String[] getFramingChoices()
	{
		return framingChoices;
	}

	@Override
	public Attribute[] getQualityChoices()
	{
		// The SSM generation decides which attribute list the quality values are looked up in;
		// getQualityAttribute must use the same list.
		if (syncModel.isG1SsmGeneration())
		{
			return(attrMap.getAttributeArray("timingSonetSsmQuality"));
		}
		else
		{
			return(attrMap.getAttributeArray("timingSonetG2SsmQuality"));
		}
	}

	private Attribute getQualityAttribute(int value)
	{
		if (db.on()) db.println("SonetBitsProvPane getQualityAttribute: value=" + value);
		Attribute qAttr;
		if (syncModel.isG1SsmGeneration())
		{
			qAttr = attrMap.getAttributeForVal("timingSonetSsmQuality", value);
		}
		else
		{
			qAttr = attrMap.getAttributeForVal("timingSonetG2SsmQuality", value);
		}
		return(qAttr);
		
	}
	
	@Override
    public Attribute[] getCableTypeChoices() {
        // SONET BITS has no cable type choice; applyChangesToModel always sends a fixed cable
        // type.
        return new Attribute[0];
    }
    
    public JComboBox createBitsOutLBO()
    {
    	// Each call replaces lboCB, so the pane keeps only the most recently built LBO box.
    	lboCB = new JComboBox(lboChoices);
    	lboCB.setName("LBO");
    	lboCB.addActionListener(this);
    	enableComponent(lboCB);
    	return lboCB;
    }

    /******************************************************************************
        Updates the bits in descriptors (coding, framing, etc.) depending on the 
        BITS facility type selected.
    */   
    @Override
    public void updateBitsInValues()
    {
        if (parent.isBits64K(0)) // 64kHz Timing
        {
            // Forces AMI before the base class updates the other descriptors.
            codingBitsInCB.setSelectedIndex(1); //64kHz timing uses AMI coding            
        }
        
        super.updateBitsInValues();
    }

    /******************************************************************************
        Updates the bits out descriptors (coding, framing, etc.) depending on the 
        BITS facility type selected.
    */   
    @Override
    public void updateBitsOutValues()
    {
        if (parent.isBits64K(1)) // 64kHz Timing
        {
            codingBitsOutCB.setSelectedIndex(1); //64kHz timing uses AMI coding
        }
        
        super.updateBitsOutValues();
    }

    private void updateQualityList(JComboBox box)
    {
    	if (box == null)
    	{
    		return;
    	}
        // Rebuilt from the current SSM generation so the list and the item selected afterwards
        // come from the same attribute set.
        box.removeAllItems();
        Attribute[] qc = getQualityChoices();
        
        for (int ii = 0; ii < qc.length; ii++)
        {
            box.addItem(qc[ii]);
        }
    }

	@Override
	public void actionPerformed(ActionEvent a)
    {
		super.actionPerformed(a);
    }

	
	@Override
	public void applyChangesToModel()
		throws Exception
	{
		sBitsConfig config = new sBitsConfig();
		//get values of the bits in and bits out selection
		if (db.on()) db.println("enter SBPP.applyChangesToModel");
												
		config.facilityType = parent.getFacilityTypeSelection(parent.getBitsInFacilityType());
		config.adminState = eAdminState.from_int(stateBitsInCB.getSelectedIndex());
		config.coding = getCodingFromSelection(codingBitsInCB.getSelectedIndex());
		config.framing = getFramingFromSelection(framingBitsInCB.getSelectedIndex());
		config.syncMessageIn = ssmEnabledBitsInCB.isSelected();
        // When admin SSM is hidden, STU is sent in place of a user choice.
        if (pci.showAdminSSM())
        {
        	config.assumedQuality = getQualitySelection((Attribute) adminSsmBitsInCB.getSelectedItem());
        }
        else
        {
        	config.assumedQuality = eQualityLevel.STU;
        }
        
		config.facilityTypeBitsOut = parent.getFacilityTypeSelection(parent.getBitsOutFacilityType());
		// When the out state cannot be provisioned, adminStateBitsOut keeps whatever a new
		// sBitsConfig holds.
		if (pci.isBitsOutStateProvisionable())
		{
			config.adminStateBitsOut = eAdminState.from_int(stateBitsOutCB.getSelectedIndex());
		}
		config.codingBitsOut = getCodingFromSelection(codingBitsOutCB.getSelectedIndex());
		config.framingBitsOut = getFramingFromSelection(framingBitsOutCB.getSelectedIndex());
        if (pci.isAISThresholdProvisionable())
        {
        	config.aisThreshold = getQualitySelection((Attribute) qualityCB.getSelectedItem());
        }
        else
        {
        	config.aisThreshold = eQualityLevel.STU;
        }
        // lboCB must already exist; createBitsOutLBO has to run before any apply or refresh.
        config.bitsLBO = eBitsLBO.from_int(lboCB.getSelectedIndex());
        config.saBit = eSaBit.SA_NONE;
        config.cableSelection = eCableType.PAUSE_100_OHM;
        dumpData(config);

		syncModel.setBitsConfig(bitsPort, config);
		if (db.on()) db.println("leave SBPP.applyChangesToModel");
	}

	@Override
	public void refreshFromModel()
		throws Exception
	{
		if (db.on()) db.println("enter SBPP.refreshFromModel (bitsPort=" + bitsPort.value() + ")");

		sBitsConfig config = null;
		//make sure the right data is showing
		config = syncModel.getBitsConfig(bitsPort);
		dumpData(config);
		
		// display current bits in/out values
		stateBitsInCB.setSelectedIndex(config.adminState.value());
		codingBitsInCB.setSelectedIndex(getCodingIndex(config.coding));
		framingBitsInCB.setSelectedIndex(getFramingIndex(config.framing));
		//synchronization message in 
		ssmEnabledBitsInCB.setSelected(config.syncMessageIn);
        if (pci.showAdminSSM())
        {
            // The list is refilled before the selection so the matching Attribute is present.
            updateQualityList(adminSsmBitsInCB);
            adminSsmBitsInCB.setSelectedItem(getQualityAttribute(config.assumedQuality.value()));
        }
// end of bits in values

// display current bits out values
        if (pci.isBitsOutStateProvisionable())
        {
        	stateBitsOutCB.setSelectedIndex(config.adminStateBitsOut.value());
        }
        framingBitsOutCB.setSelectedIndex(getFramingIndex(config.framingBitsOut));
        codingBitsOutCB.setSelectedIndex(getCodingIndex(config.codingBitsOut));
        if (pci.isAISThresholdProvisionable())
        {
        	updateQualityList(qualityCB);
        	qualityCB.setSelectedItem(getQualityAttribute(config.aisThreshold.value()));
        }
        // The enum value is used directly as the combo index, matching lboChoices order.
        lboCB.setSelectedIndex(config.bitsLBO.value());
// end of bits out selections       

		enableBitsInComponents();
		enableBitsOutComponents();
		if (db.on()) db.println("leave SBPP.refreshFromModel");
	}

	@Override
	protected boolean isSyncMsgFraming(int port)
	{
		boolean syncMsgFraming = false;
		if (port==0) 
		{
			// Only D4 framing (index 0) counts as having no sync messaging on BITS in.
			if (framingBitsInCB.getSelectedIndex() == 0)
				syncMsgFraming = false;
			else
				syncMsgFraming = true;
		}
		else
		{
			// On BITS out both D4 and ESF count as no sync messaging; only the N/A entry returns
			// true.
			if (framingBitsOutCB.getSelectedIndex() == 0 
			    || framingBitsOutCB.getSelectedIndex() == 1)
				syncMsgFraming = false;
			else
				syncMsgFraming = true;
		}
		return syncMsgFraming;
	}
	
	@Override
	protected boolean isSyncCableTypeSelection(int port)
	{
		return false;
	}
}

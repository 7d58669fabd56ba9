/*
 * Builds the SDH BITS timing tab: a BITS In box and a BITS Out box, each with a facility-type
 * combo above a three-column grid that holds one row of widgets per setting for BITS-1 and BITS-2,
 * taken from bits1 and bits2. When a facility combo changes, actionPerformed rejects a 64K choice
 * the controller card cannot time from, pushes the new values into both BITS panes and keeps Out
 * in step with In. The isBits* helpers read the selected combo text, while
 * getFacilityTypeSelection and getFacilityTypeIndex convert between list positions and
 * eBitsFacility values.
 */
package sellatix.cms.ui.shelf.sdh;

import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eBitsFacility;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractBitsProvPane;
import sellatix.cms.ui.shelf.AbstractSppTimingBitsPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SdhSppTimingBitsPane extends AbstractSppTimingBitsPane
{
	/**
	 * Positions in the facility combo that getFacilityTypeSelection and getFacilityTypeIndex
	 * translate; position 2 is also the fallback for any unmatched value.
	 */
	private static final int BITS_E1 = 0;
	private static final int BITS_2MHZ = 1;
	private static final int BITS_64K = 2;
	private static final int BITS_DS1 = 3;

	/**
	 * Item texts that isBits64K, isBitsE1 and isBitsT1 compare against the selected combo item, so
	 * they must match the strings getBitsChoices supplies exactly.
	 */
	protected static final String DS1 = "DS1";
	protected static final String MHz_64 = "64kHz+8kHz";
	protected static final String MHz_6 = "6MHz";
	protected static final String E1 = "E1";
  
	public SdhSppTimingBitsPane(String tabName, TabbedView parentMDI,
      SynchronizationModel sm)
	{
		super(tabName, parentMDI, sm);
	}
  
	public AbstractBitsProvPane getBitsProvPane(
    String tabName, TabbedView parentMDI, AbstractSppTimingBitsPane parent,
    eBits id)
	{
		// Each BITS row pane is an SdhBitsProvPane, which is what makes the casts in the two box
		// builders valid.
		return new SdhBitsProvPane(tabName, parentMDI, parent, id, syncModel);
	}

	public JPanel createBitsInTimingBox()
	{
		JPanel timingBox = new JPanel();
		timingBox.setLayout(new BorderLayout());
		timingBox.setBorder(BorderFactory.createTitledBorder("BITS In"));

		// Choice set 0 is the In list; a single choice means there is nothing to pick, so the
		// combo is locked instead of following the normal enable rules.
		facilityIn = new JComboBox(bits1.getBitsChoices(0));
		facilityIn.addActionListener(this);
		timingBox.add(createFacilityType(facilityIn), BorderLayout.NORTH);
		if(1 == facilityIn.getItemCount())
			facilityIn.setEnabled(false);
	    else
	    	enableComponent(facilityIn);

		JPanel bitsGrid = new JPanel(null);
		// Zero rows with three columns lets rows grow freely, but every row must add exactly three
		// cells (label, BITS-1, BITS-2) or later rows shift columns.
		bitsGrid.setLayout(new GridLayout(0, 3, 5, 5));
		bitsGrid.setBorder(BorderFactory.createTitledBorder(""));

		// Blank corner cell so the BITS-1 and BITS-2 headers sit over their columns.
		bitsGrid.add(new JLabel(""));
		bitsGrid.add(new JLabel("BITS-1"));
		bitsGrid.add(new JLabel("BITS-2"));
		bitsGrid.add(new JLabel("BITS State: "));
		bitsGrid.add(bits1.createBitsInState());
		bitsGrid.add(bits2.createBitsInState());

		bitsGrid.add(new JLabel("Coding: "));
		bitsGrid.add(bits1.createBitsInCoding());
		bitsGrid.add(bits2.createBitsInCoding());

		bitsGrid.add(new JLabel("Framing: "));
		bitsGrid.add(bits1.createBitsInFraming());
		bitsGrid.add(bits2.createBitsInFraming());
    
		bitsGrid.add(new JLabel("Sync. Messaging: "));
		bitsGrid.add(bits1.createBitsInSsmToggle());
		bitsGrid.add(bits2.createBitsInSsmToggle());

		bitsGrid.add(new JLabel("Admin. SSM: "));
		bitsGrid.add(bits1.createBitsInAdminSsm());
		bitsGrid.add(bits2.createBitsInAdminSsm());

		bitsGrid.add(new JLabel("Sa Bit: "));
		// Sa-bit and cable-type widgets exist only on the SDH pane, hence the casts.
		bitsGrid.add(((SdhBitsProvPane) bits1).createBitsInSabit());
		bitsGrid.add(((SdhBitsProvPane) bits2).createBitsInSabit());

		// Cable-type rows appear only when the card reports E1 impedance support; the three cells
		// are added together to keep the grid aligned.
		if (pci.supportsE1ImpedenceSetting()) {
			bitsGrid.add(new JLabel("Cable Type: "));
			bitsGrid.add(((SdhBitsProvPane) bits1).createBitsInCableType());
			bitsGrid.add(((SdhBitsProvPane) bits2).createBitsInCableType());
		}

		timingBox.add(bitsGrid);

    return timingBox;
	}

	public JPanel createBitsOutTimingBox()
	{
		JPanel timingBox = new JPanel();
		timingBox.setLayout(new BorderLayout());
		timingBox.setBorder(BorderFactory.createTitledBorder("BITS Out"));

		// Out starts locked here; refreshBitsFacilities unlocks it only in line mode.
		facilityOut = new JComboBox(bits1.getBitsChoices(1));
		facilityOut.addActionListener(this);
		timingBox.add(createFacilityType(facilityOut), BorderLayout.NORTH);
		facilityOut.setEnabled(false);

		JPanel bitsGrid = new JPanel(null);
		bitsGrid.setLayout(new GridLayout(0, 3, 5, 5));
		bitsGrid.setBorder(BorderFactory.createTitledBorder(""));

		bitsGrid.add(new JLabel(""));
		bitsGrid.add(new JLabel("BITS-1"));
		bitsGrid.add(new JLabel("BITS-2"));

		// State and AIS threshold rows are optional per card, each added as a full triple.
		if(pci.isBitsOutStateProvisionable()) {
			bitsGrid.add(new JLabel("BITS State: "));
			bitsGrid.add(bits1.createBitsOutState());
			bitsGrid.add(bits2.createBitsOutState());
		}

		bitsGrid.add(new JLabel("Coding: "));
		bitsGrid.add(bits1.createBitsOutCoding());
		bitsGrid.add(bits2.createBitsOutCoding());

		bitsGrid.add(new JLabel("Framing: "));
		bitsGrid.add(bits1.createBitsOutFraming());
		bitsGrid.add(bits2.createBitsOutFraming());

		if(pci.isAISThresholdProvisionable()) {
			bitsGrid.add(new JLabel("AIS Threshold: "));
			bitsGrid.add(bits1.createBitsOutAisTh());
			bitsGrid.add(bits2.createBitsOutAisTh());
		}

		bitsGrid.add(new JLabel("Sa Bit: "));
		bitsGrid.add(((SdhBitsProvPane) bits1).createBitsOutSabit());
		bitsGrid.add(((SdhBitsProvPane) bits2).createBitsOutSabit());

		if (pci.supportsE1ImpedenceSetting()) {
			bitsGrid.add(new JLabel("Cable Type: "));
			bitsGrid.add(((SdhBitsProvPane) bits1).createBitsOutCableType());
			bitsGrid.add(((SdhBitsProvPane) bits2).createBitsOutCableType());
		}
		
		timingBox.add(bitsGrid);

    	return timingBox;
	}

	/**
	 * Only a change on one of the two facility combos is handled; a rejected 64K choice returns
	 * before setDirty, so the pane is not marked changed.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		
		if (source == facilityIn) {
			// --- reject 64K if the controller card cannot time from it
			if (isBits64K(0) &&
          !supports64KTiming() && !isBitsT1(0)) {
				ErrorMsg.displayError(this, EMC.EID_INVALID_CONTROLLER_CARD);
				return;
			}
      
			bits1.updateBitsInValues();
			bits2.updateBitsInValues();

			// With DS1 on In, Out is forced to N/A; otherwise N/A is dropped and Out takes the
			// same list position as In, e.g. In at index 1 sets Out to index 1.
			if (!selectNABitsOutForT1()) { // removes N/A but for T1 only
				facilityOut.removeItem("N/A");           
				facilityOut.setSelectedIndex(facilityIn.getSelectedIndex());
			}
      
			// Out values are refreshed after the Out selection has been settled above, so they
			// reflect the final Out choice.
			bits1.updateBitsOutValues();
			bits2.updateBitsOutValues();
      
		} else if (source == facilityOut) {
			// --- reject 64K if the controller card cannot time from it
			if (isBits64K(1) && !supports64KTiming()) {
      		ErrorMsg.displayError(this, EMC.EID_INVALID_CONTROLLER_CARD);
	   			return;
			}
			bits1.updateBitsOutValues();
			bits2.updateBitsOutValues();
		}
		setDirty();
	}	
  
	/**
	 * Runs the base refresh first, then decides which combo is editable: line mode edits Out and
	 * locks In, any other mode does the reverse, overriding whatever enabled state the base left.
	 */
	protected void refreshBitsFacilities() throws Exception
	{    
		super.refreshBitsFacilities();
    
		if(isLineMode())
		{
			facilityIn.setEnabled(false);
			enableComponent(facilityOut);
		} else {
			enableComponent(facilityIn);
			facilityOut.setEnabled(false);
		}
	}

	/**
	 * Example: index 3 gives BITS_T1, while index 2 or any unknown index gives BITS_64K only if
	 * the card supports 64K timing and falls back to BITS_T1 otherwise.
	 */
	public eBitsFacility getFacilityTypeSelection(int index)
	{
		switch(index) {
			case BITS_E1 : return eBitsFacility.BITS_E1;
			case BITS_2MHZ : return eBitsFacility.BITS_2MHZ;
			case BITS_DS1: return eBitsFacility.BITS_T1;
			default: {
				if(!supports64KTiming())
					return eBitsFacility.BITS_T1;
				return eBitsFacility.BITS_64K;
			}
		}
	}
  
	/**
	 * Maps by the facility's numeric value: 1 gives index 0 and 3 gives index 1, while 0 gives
	 * index 3 when the card supports 64K timing and index 2 when it does not; every other value
	 * gives index 2.
	 */
	public int getFacilityTypeIndex(eBitsFacility type)
	{
		switch(type.value()) {
			case 0 : {
				if(!supports64KTiming())
					return BITS_64K;
				return BITS_DS1;
			}
			case 1 : return BITS_E1;
			case 3 : return BITS_2MHZ;
			default: return BITS_64K;
		}
	}
  
	/**
	 * id 0 tests In and id 1 tests Out; on a 600 card Out is compared with the 64kHz+8kHz text, on
	 * other cards with the 6MHz text, and any other id gives false.
	 */
	public boolean isBits64K(int id)
	{
		if(id == 0 &&
       ((String) facilityIn.getSelectedItem()).equals(MHz_64))
			return true;
	    else if(id == 1) {
			if(pci.is600())
				return (((String) facilityOut.getSelectedItem()).equals(MHz_64));
			else
				return (((String) facilityOut.getSelectedItem()).equals(MHz_6));
	    }
		return false;
	}
  
	/**
	 * Unlike the text-based checks, this compares facility-type positions with BITS_2MHZ.
	 */
	public boolean isBits2M(int id)
	{
		if((id == 0 &&
       getBitsInFacilityType() == BITS_2MHZ) ||
      (id == 1 &&
       getBitsOutFacilityType() == BITS_2MHZ))
			return true;
		
		return false;
	}

	public boolean isBitsE1(int id)
	{
		if((id == 0 &&
       ((String) facilityIn.getSelectedItem()).equals(E1)) ||
      (id == 1 &&
       ((String) facilityOut.getSelectedItem()).equals(E1)))
			return true;
		
		return false;
	}  
  
  public void destroy()
  {   
    super.destroy();
  }
    
  /**
   * Only BITS In is checked; id 1 always gives false.
   */
  public boolean isBitsT1(int id)
	{
		if(id == 0 &&
       ((String) facilityIn.getSelectedItem()).equals(DS1))
			return true;
		
		return false;
	}
  
  // -- with DS1 on BITS In, BITS Out gets an N/A choice, which is
  // selected and locked.
  
  public boolean selectNABitsOutForT1()
  {
    boolean rval = false;
    if(isBitsT1(0)) {
    	// The item count equals the choice list length only while N/A is absent, so N/A is added
    	// at most once however often DS1 is reselected.
    	if(facilityOut.getItemCount() == bits1.getBitsChoices(1).length)
				facilityOut.addItem("N/A");
      facilityOut.setSelectedItem("N/A");
      facilityOut.setEnabled(false);
      rval = true;
    }
    return rval;
  }
}

package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eBitsFacility;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * SONET timing pane that lays out BITS-1 and optionally BITS-2 columns and links the in and out
 * facility types.
 */
public class SonetSppTimingBitsPane extends AbstractSppTimingBitsPane
{
	public SonetSppTimingBitsPane(String name, TabbedView tv1, SynchronizationModel syncModel)
	{
		super(name, tv1, syncModel);
	}

	@Override
	public AbstractBitsProvPane getBitsProvPane(
			String name, TabbedView tv1, AbstractSppTimingBitsPane parent, eBits bitsPort)
	{
		return(new SonetBitsProvPane(name, tv1, parent, bitsPort, syncModel));
	}

	@Override
	public JPanel createBitsInTimingBox()
	{
		JPanel p0 = new JPanel(); //held in outer pane, overall panel
		p0.setLayout(new BorderLayout());
		p0.setBorder(BorderFactory.createTitledBorder("BITS In"));
		// Items come from bits1, so BITS-2 always shares BITS-1's facility choices.
		facilityIn = new JComboBox(bits1.getBitsChoices(0));
		facilityIn.addActionListener(this);
		JPanel p2 = createFacilityType(facilityIn);
		p0.add(p2, BorderLayout.NORTH);
		
		enableFacilityType(facilityIn);

		JPanel p1 = new JPanel(null); // Both BITS panel
		JPanel p1a = new JPanel(null); // panel with description
		JPanel p1b = new JPanel(null); // panel with BITS 1
		JPanel p1c = new JPanel(null); // panel with BITS 2
		// A third column appears only when the card supports BITS-2; labels fill column one.
		int colNum = 2;
		if (pci.supportsBits2())
		{
			colNum = 3;
		}
		p1.setLayout(new GridLayout(0, colNum, 5, 5));
		p1.setBorder(BorderFactory.createTitledBorder(""));

		p1a.setLayout(new GridLayout(0, 1, 5, 5));
		p1b.setLayout(new GridLayout(0, 1, 5, 5));
		p1c.setLayout(new GridLayout(0, 1, 5, 5));
		//place in the labels
		JLabel label = new JLabel("");
		p1a.add(label);
		label = new JLabel("BITS-1");
		p1b.add(label);
		label = new JLabel("BITS In State: ");
		p1a.add(label);
		// add in BITS1 elements
		p1b.add(bits1.createBitsInState());
        
        label = new JLabel("Coding: ");
		p1a.add(label);
		p1b.add(bits1.createBitsInCoding());
        
        label = new JLabel("Framing: ");
		p1a.add(label);
		p1b.add(bits1.createBitsInFraming());
        
		label = new JLabel("Sync. Messaging: ");
		p1a.add(label);
		p1b.add(bits1.createBitsInSsmToggle());

		// The label and both port widgets are added under the same test so rows stay aligned
		// across columns.
		if (pci.showAdminSSM()) //add admin SSM bits in
		{
			label = new JLabel("Admin. SSM: ");
			p1a.add(label);
			p1b.add(bits1.createBitsInAdminSsm());
		}

		p1.add(p1a);
		p1.add(p1b);
		
		if (pci.supportsBits2())
		{
			label = new JLabel("BITS-2");
			p1c.add(label);
			p1c.add(bits2.createBitsInState());
			p1c.add(bits2.createBitsInCoding());
			p1c.add(bits2.createBitsInFraming());
			p1c.add(bits2.createBitsInSsmToggle());
			if (pci.showAdminSSM()) //add admin SSM bits in
			{
				p1c.add(bits2.createBitsInAdminSsm());
			}
			p1.add(p1c);
		}
		p0.add(p1);
		return(p0);
	}
	
	@Override
	public JPanel createBitsOutTimingBox()
	{
		JPanel p0 = new JPanel(); //held in outer pane, overall panel
		p0.setLayout(new BorderLayout());
		p0.setBorder(BorderFactory.createTitledBorder("BITS Out"));
		facilityOut = new JComboBox(bits1.getBitsChoices(1));
		facilityOut.addActionListener(this);
		JPanel p2 = createFacilityType(facilityOut);
		p0.add(p2, BorderLayout.NORTH);
		enableFacilityType(facilityOut);

		JPanel p1 = new JPanel(null); // Both BITS panel
		JPanel p1a = new JPanel(null); // panel with description
		JPanel p1b = new JPanel(null); // panel with BITS 1
		JPanel p1c = new JPanel(null); // panel with BITS 2
		int colNum = 2;
		if (pci.supportsBits2())
		{
			colNum = 3;
		}
		p1.setLayout(new GridLayout(0, colNum, 5, 5));
		p1.setBorder(BorderFactory.createTitledBorder(""));

		p1a.setLayout(new GridLayout(0, 1, 5, 5));
		p1b.setLayout(new GridLayout(0, 1, 5, 5));
		p1c.setLayout(new GridLayout(0, 1, 5, 5));
		//place in the labels
		JLabel label = new JLabel("");
		p1a.add(label);
		label = new JLabel("BITS-1");
		p1b.add(label);
        
		if (pci.isBitsOutStateProvisionable())
		{
			label = new JLabel("BITS Out State: ");
			p1a.add(label);
			p1b.add(bits1.createBitsOutState());
		}
        
		label = new JLabel("Coding: ");
		p1a.add(label);
		p1b.add(bits1.createBitsOutCoding());
        
		label = new JLabel("Framing: ");
		p1a.add(label);
		p1b.add(bits1.createBitsOutFraming());

        //only display ais threshold if support for it
		if (pci.isAISThresholdProvisionable())
		{
			label = new JLabel("AIS Threshold: ");
			p1a.add(label);
			p1b.add(bits1.createBitsOutAisTh());
		}

		label = new JLabel("LBO: ");
		p1a.add(label);
		// createBitsOutLBO exists only on SonetBitsProvPane; the cast holds because
		// getBitsProvPane always builds that type.
		p1b.add(((SonetBitsProvPane) bits1).createBitsOutLBO());

		p1.add(p1a);
		p1.add(p1b);
		
		if (pci.supportsBits2())
		{
			label = new JLabel("BITS-2");
			p1c.add(label);
			if (pci.isBitsOutStateProvisionable())
			{
				p1c.add(bits2.createBitsOutState());
			}
			p1c.add(bits2.createBitsOutCoding());
			p1c.add(bits2.createBitsOutFraming());
	        //only display ais threshold if support for it
			if (pci.isAISThresholdProvisionable())
			{
				p1c.add(bits2.createBitsOutAisTh());
			}
			p1c.add(((SonetBitsProvPane) bits2).createBitsOutLBO());
			p1.add(p1c);
		}
		p0.add(p1);
		return(p0);
	}

	@Override
	public void actionPerformed(ActionEvent a)
	{
		Object obj = a.getSource();
		
		if (obj == facilityIn)
		{
			//BITS Facility In changed 
			if (isBits64K(0) && !supports64KTiming())
			{
					ErrorMsg.displayError(this, EMC.EID_INVALID_CONTROLLER_CARD);
					facilityIn.setSelectedIndex(0); 
					return;
			}
			bits1.updateBitsInValues();
			if (pci.supportsBits2())
			{
				bits2.updateBitsInValues();
			}
			
			if (isBits64K(0))
			{
				// Out is enabled and refreshed only on the change from non-64K, so repeated 64K
				// events do not reset it.
				if (!facilityOut.isEnabled())
				{
					enableComponent(facilityOut);
					((SonetBitsProvPane) bits1).updateBitsOutValues();
					if (pci.supportsBits2())
					{
						((SonetBitsProvPane) bits2).updateBitsOutValues();
					}
				}
			}
			else
			{
				 // Without 64 kHz in, BITS out is forced to match BITS in and locked.
				 facilityOut.setSelectedIndex(facilityIn.getSelectedIndex());
				 facilityOut.setEnabled(false);
			}
		}
		else if (obj == facilityOut)
		{
			//BITS Facility Out changed 
			if (isBits64K(1) 
					&& !supports64KTiming())
			{
					// Unlike BITS in, the out selection is not reverted here.
					ErrorMsg.displayError(this, EMC.EID_INVALID_CONTROLLER_CARD);
					return;
			}
			((SonetBitsProvPane)bits1).updateBitsOutValues();
			if (pci.supportsBits2())
			{
				((SonetBitsProvPane)bits2).updateBitsOutValues();
			}
		}
		
		setDirty();
	}

	@Override
	protected void refreshBitsFacilities() throws Exception
	{   
		//the following will select the correct body to display
		//for bits facilities values
		super.refreshBitsFacilities();
	   
		// In line mode BITS in cannot be changed; only BITS out follows its own item count.
		if (isLineMode()) {
			facilityIn.setEnabled(false);
			enableFacilityType(facilityOut);
		} 
		else {
			if (isBits64K(0)) {
				enableComponent(facilityIn);
				enableComponent(facilityOut);
			}
			else {
				enableFacilityType(facilityIn);
				facilityOut.setEnabled(false);
			}			
		}
	}
	
	private void enableFacilityType (JComboBox compBox)
	{
		// A single-choice list is shown disabled since there is nothing to pick.
		if (compBox.getItemCount() == 1)
			compBox.setEnabled(false);
		else
			enableComponent(compBox);
	}
	
    /*****************************************************************************
    Retrieves the facility type selection associated with the selection.  This can
    vary depending on the controller card selected (i.e. STM1 versus SPPM).   
        
    @param  selection specifies the selection from the list provided by the
                      respective controller card class.
    
    @return the bits facility type associated with the controller card class.
    */  
    @Override
    public eBitsFacility getFacilityTypeSelection(int selection)
    {
    	// Index 0 is T1 and every other index, including -1, is 64K.
    	return (selection == 0 ? eBitsFacility.BITS_T1 : eBitsFacility.BITS_64K);
    } 
    
    @Override
    public int getFacilityTypeIndex(eBitsFacility type)
    {
		// Every facility other than T1 maps to index 1, the 64 kHz entry.
		return (type == eBitsFacility.BITS_T1 ? 0 : 1);
    }

    /*****************************************************************************
    Retrieves true if the BITS facility type selected is 64kHz, false otherwise.
    This can vary depending on the controller card selected (i.e. STM1 versus 
    SPPM).
        
    @param bitsType identifies the BITS port (bits in or bits out).    
    */  
    @Override
    public boolean isBits64K(int bitsType)    
    { 
        boolean is64K = false;
        // bitsType 0 means BITS in and 1 means BITS out; index 1 is the 64 kHz entry in both
        // lists.
        if ((bitsType == 0 && getBitsInFacilityType() == 1) 
             || (bitsType == 1 
                 && getBitsOutFacilityType() == 1))
        {
            is64K = true;
        }
        
        return is64K;
    }

    @Override
    public boolean isBits2M(int bitsType)
    {
        return false;
    }

    @Override
    public boolean isBitsE1(int bitsType)
    {
        return false;
    }

	@Override
	public void destroy()
	{
		// Listeners are removed and fields cleared before the base class cleanup, and null checks
		// allow repeated calls.
		if (facilityIn != null)
		{
			facilityIn.removeActionListener(this);
			facilityIn = null;
		}
		if (facilityOut != null)
		{
			facilityOut.removeActionListener(this);
			facilityOut = null;
		}
		super.destroy();
	}

	@Override
	public boolean isBitsT1(int bitsType) {
		boolean isT1 = false;
        // Index 0 is DS1 in both choice lists, which is T1 here.
        if ((bitsType == 0 && getBitsInFacilityType() == 0) 
       	     || (bitsType == 1 
       	         && getBitsOutFacilityType() == 0))
        {
            isT1 = true;
        }
		return isT1;
	}
}

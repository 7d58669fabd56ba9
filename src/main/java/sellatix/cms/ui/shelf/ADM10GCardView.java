/*
 * Builds the Swing grid view of an ADM module card. addPorts resets the shared GridBagConstraints
 * cursor gbc and adds the first FAC label, then addADMPorts places PPM slot views 0-11 down one
 * column, the GFP ports beside them, a second FAC column with slots 12-15, and three side slots
 * labelled by addAdmTrkPorts; each step moves gbc, so their order fixes the layout.
 * registerForLocalUpdates registers the module, its GFP ports, slots, PPMs and sensors with one
 * ObservableManager. The constructor relies on ppmSlotViews already being filled when super
 * returns.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmPortModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.GfpPortModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.ppm.PpmSlotView;
import sellatix.util.ObservableManager;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ADM10GCardView extends DwdmCardView
{

	private DwdmModuleModel	moduleADM;
	private final static int	MAX_NUM_GFP_ADM	= 10;

	public ADM10GCardView(EntityModel moduleADM, AbstractCardViewPanel tree)
	{
		super(moduleADM, tree);
		
		for (int i = 0; i < ppmSlotViews.length; i++)
			ppmSlotViews[i].addCardViewPaneToPort(tree);
	}

	protected void addPorts(boolean createPM)
	{
		moduleADM = (DwdmModuleModel)model;
		this.gbc = new GridBagConstraints();
		gbc.gridx = 0;// facility
		gbc.gridy = 0;
		
		gbc.gridwidth = 1;
		gbc.gridheight = 1;		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(2, 3, 2, 2);

		// Leaves room for up to ten GFP ports, which updateADMGfpPorts appends from index numPorts
		// onward.
		ports = new GenericPortGraphic[numPorts+MAX_NUM_GFP_ADM];

		this.add(new JLabel("FAC"), gbc);
		addADMPorts();		
		invalidate();
	}

	/**
	 * Inserts a 10-pixel spacer and moves gbc past it: horizontally, gridx 0 puts the spacer at
	 * column 1 and later components at column 2; vertically, the spacer takes the next row in
	 * column 0 and later rows start below it.
	 */
	private void addFiller(boolean horizontal)
	{
		JPanel portPanel = new JPanel();
		if (horizontal)
		{
			portPanel.setPreferredSize(new Dimension(10, 0));
			gbc.gridx++;			
			gbc.gridy = 0;
			this.add(portPanel, gbc);
			gbc.gridx++;
		}
		else
		{
			portPanel.setPreferredSize(new Dimension(0, 10));
			
			gbc.gridx = 0;
			gbc.gridy++;
			this.add(portPanel, gbc);
			gbc.gridy++;
		}		
	}

	/**
	 * Needs at least 19 PPM slots, since fixed indexes up to 18 are read.
	 */
	private void addADMPorts()
	{

		PluggableSlotModel[] ppmSlots = moduleADM.getPpmSlots(); 
		ppmSlotViews = new PpmSlotView[ppmSlots.length];

		int i = 0;
		// gbc.gridy is incremented before each add, so slot 0 sits at row 1 under the FAC label;
		// at slot 6 the vertical filler takes row 7, leaving slot 6 at row 9 and slot 11 at row
		// 14.
		for (i = 0; i < 12; i++)
		{
			if (i == 6)
				addFiller(false);
			
			ppmSlotViews[i] = new PpmSlotView(ppmSlots[i]);
			gbc.gridy++;			
			add(ppmSlotViews[i], gbc);
		}

		addFiller(true);
		// GFP ports.
		add(new JLabel("GFP"), gbc);
		updateADMGfpPorts();

		addFiller(true);
		 // Slots 12-15 start below this FAC label, at rows 4 to 7.
		 gbc.gridy = 3;
		 add(new JLabel("FAC"), gbc);
		
		for (i = 12; i < 16; i++)
		{
			ppmSlotViews[i] = new PpmSlotView(ppmSlots[i]);
			gbc.gridy++;			
			add(ppmSlotViews[i], gbc);
		}

		// Add the side ports for ADM
		gbc.gridx = 4;		
		gbc.gridy = 0;
		// Slot 16 gets label row 0 and slot row 1, then the jump of 8 puts slot 17's label at row
		// 9 and its slot at row 10.
		for (i = 16; i < 19; i++)
		{
			addAdmTrkPorts(i, ppmSlots);
			if (i == 16)
			{
				gbc.gridy += 8; // manually adjust the gap between the ports
			}
		}

	}

	/**
	 * Adds the GFP ports of the ADM module that are not shown yet.
	 */
	private void updateADMGfpPorts()
	{
		GfpPortModel[] gfpPorts = moduleADM.getGfpPorts();
		if (db.on()) db.println("updateGfpPorts: length= " + gfpPorts.length);
		for (int i = 0; i < gfpPorts.length; i++)
		{
			// Ports already in portModels are skipped, so repeated calls add only new ones.
			if (portModels.indexOf(gfpPorts[i]) == -1)
			{
				int position = gfpPorts[i].getGraphPortPosition();
				if (db.on()) db.println("updateGfpPorts Add Gfp port= " + position);

				if (pci.positionPortsVertically()) // For ADM card special case
				{
					// Positions above 6 are shifted by 2 to skip the filler rows, e.g. position 7
					// lands on row 9 next to slot 6; positions up to 6 match slot rows directly.
					if (position > 6)
						gbc.gridy = position + 2;
					else
						gbc.gridy = position;						
				}
				else
					gbc.gridx = position;
				
				portModels.add(gfpPorts[i]);
				ports[numPorts] = new GenericPortGraphic(this, gfpPorts[i], position);
				add(ports[numPorts], gbc);
				numPorts++;
			}
		}
	}

	protected void registerForLocalUpdates()
	{
		// The manager is created once and reset on every call before the observables are
		// registered again.
		if (null == _obsMgr)
			_obsMgr = new ObservableManager(this, false);
		_obsMgr.reset();

		// moduleADM is set in addPorts, so it is cast from model here in case this runs first.
		if (null == moduleADM)
			moduleADM = (DwdmModuleModel)model;

		_obsMgr.addObservable(moduleADM);

		//add the GfpPorts to the list of observables
		if (moduleADM.supportsGfpPort())
		{
			_obsMgr.addObservable(moduleADM.getGfpPorts());
		}

		//add the PluggableSlots (PluggablePortModel)
		PluggableSlotModel[] slots = moduleADM.getPpmSlots();
		for (int i = 0; i < slots.length; i++)
		{
			_obsMgr.addObservable(slots[i]);
		}

		//add the PPMs and their parents
		for (int i = 0; i < slots.length; i++)
		{
				for (Iterator I = slots[i].getChildren().iterator(); I.hasNext();)
				{
					EntityModel child = (EntityModel)I.next();
					if (child instanceof PpmModel)
					{
						_obsMgr.addObservable(child);
						PpmModel ppm = (PpmModel)child;
						EntityModel currentModule = (EntityModel)ppm.getParent();
						_obsMgr.addObservable(currentModule);
					}
				}
		}

		//get and add the Sensors and Sensor Outputs
		EntityModel sensorCardModel = null;
		List sensors = moduleADM.getDescendantsOfType(eClass.E_SENSOR);
		sensors.addAll(moduleADM.getDescendantsOfType(eClass.SENSOR_OUTPUT));
		sensors.addAll(moduleADM.getDescendantsOfClassType(7));
		for (Iterator I = sensors.iterator(); I.hasNext();)
		{
			Model sensor = (Model)I.next();
			_obsMgr.addObservable(sensor);
		}

		// Activated only after every observable has been added.
		_obsMgr.setActive(true);
		_obsMgr.setPassing(true);
	}
	
	/**
	 * Adds the side ppm slot view at the given index, labelled TRK, ILK
	 * or TRK/ILK depending on the module's TRK and ILK ports.
	 * @param index index of the ppm slot
	 * @param ppmSlots ppm slots of the module
	 */
	private void addAdmTrkPorts(int index, PluggableSlotModel []ppmSlots)
	{
		// Converts the 0-based slot index into the 1-based port number compared with the first
		// entry of each port's getPortNum; index 18 (port 19) skips the checks and is always
		// labelled TRK.
		int realGridIndex = index + 1;
		if (realGridIndex != 19)
		{
			boolean obTrkenabled = false;
			boolean obIlkenabled = false;
			// check whether the port is a TRK port
			DwdmPortModel moduleTrkPorts[] = moduleADM.getDwdmTrkPorts();	
			int portNums[];
			for (int i = 0; i < moduleTrkPorts.length; i++)
			{
				portNums = moduleTrkPorts[i].getPortNum();
				if (portNums[0] == realGridIndex)
				{
					obTrkenabled = true;
					break;
				}
			}	
			// check whether the port is an ILK port
			DwdmPortModel moduleIlkPorts[] = moduleADM.getDwdmIlkPorts();
			if (moduleIlkPorts != null) 
			{
				for (int i = 0; i < moduleIlkPorts.length; i++)
				{
					portNums = moduleIlkPorts[i].getPortNum();
					if (portNums[0] == realGridIndex)
					{
						obIlkenabled = true;
						break;
					}
				}	
			}
			// A port found among the TRK ports is labelled TRK even if it is also an ILK port.
			if (obTrkenabled)
				add(new JLabel("TRK"), gbc);
			else if (obIlkenabled)
				add(new JLabel("ILK"), gbc);
			else
			{
				// The longer label gets smaller insets and a font 3 points smaller; the insets are
				// restored because gbc is shared by later components.
				gbc.insets = new Insets(1, 2, 1, 1);
				JLabel label = new JLabel("TRK/ILK");
				Font font = label.getFont();	
				label.setFont(font.deriveFont((font.getSize2D() - 3.0f)));
				add(label, gbc);	
				gbc.insets = new Insets(2, 3, 2, 2); // reset the inset value back
			}	
			gbc.gridy++;			
			ppmSlotViews[index] = new PpmSlotView(ppmSlots[index]);
			add(ppmSlotViews[index], gbc);
		}
		else
		{
			// With gridy at 11 after slot 17, the TRK label goes to row 13 and the slot to row 14.
			gbc.gridy++;			
			gbc.gridy +=2;
			add(new JLabel("TRK"), gbc);
			gbc.gridy++;
			ppmSlotViews[index] = new PpmSlotView(ppmSlots[index]);
			add(ppmSlotViews[index], gbc);
		}
	}
}

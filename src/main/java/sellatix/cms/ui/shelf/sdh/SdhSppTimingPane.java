/*
 * Shows and applies the SDH general synchronization settings: timing mode, reversion behaviour
 * and, on a 600 SDH card only, the SSM message set and RES quality. refreshFromModel copies the
 * stored sSyncConfig (and on a 600 SDH card the BITS-1 config) into the widgets, then refreshes
 * the NE, EXT-1 and EXT-2 reference selectors. applyChangesToModel builds a fresh config from the
 * widgets, writes it, and then pushes each reference's sources. The generation and RES combos
 * exist only on a 600 SDH card, so every path that uses them first checks pci.is600SDH().
 */
package sellatix.cms.ui.shelf.sdh;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eBitsFacility;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.eResQualityLevel;
import sellatix.cms.idl.Synchronization.eSsmGen;
import sellatix.cms.idl.Synchronization.eTimingMode;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.idl.Synchronization.sSyncConfig;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.cms.model.SyncProvBusy;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.RevertiveBehaviorPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractSppTimingPane;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class SdhSppTimingPane extends AbstractSppTimingPane implements ActionListener
{
	JPanel ssmAttrBox; // ssm message attributes

	public SdhSppTimingPane(String tabName, TabbedView parentMDI, 
						SynchronizationModel sm, ElementModelsDelegate emd)
	{
		super(tabName, parentMDI, sm, emd);
	}
	
	protected void init() 
	{
		// The NE reference selector is set before the base init runs, so it is already in place
		// during that initialisation.
		neRef = new SyncRefs(eRef.NE);
    
		super.init();
	}

	public void refreshFromModel() throws Exception
	{
	  if(db.on()) db.println("enter refreshFromModel");
		sSyncConfig cfg = new sSyncConfig();
		sBitsConfig bitsCfg  = new sBitsConfig();
	  
		cfg = syncModel.getConfig();
	  
	  if(db.on())
	  	db.println(
        "config.timingMode = " + cfg.timingMode.value() + "\n" +
				"config.reversion.reversionMode = " +
        cfg.reversion.reversionMode.value() + "\n" +
				"config.reversion.reversionTime = " +
        cfg.reversion.reversionTime + "\n" +
				"config.ssmGeneration = " + cfg.ssmGeneration.value() + "\n" +
        "config.interpretResAs = " + cfg.interpretResAs.value());

			// -- mode
		modeCB.setSelectedItem((Attribute) timingModeAttributeMap.get(
      new Integer(cfg.timingMode.value())));
	  
			// -- reversion behavior
		syncRBP.setRevertiveBehavior(
      RevertiveBehaviorFactory.getIRevertiveBehavior(cfg.reversion));
	   
	  // A NullPointerException during the SSM or reference refresh is logged and swallowed, so the
	  // mode and reversion already shown stay in place.
	  try {
			// -- SSM G1 : res quality
		if(pci.is600SDH()) {
			// The BITS-1 facility type decides whether the SSM settings are shown at all.
			bitsCfg  = syncModel.getBitsConfig(eBits.BITS_1);
			updateFromConfig(cfg,bitsCfg);
		}
			// -- backplane refs
			// -- select external refs
		neRef.refreshFromModel();
		ext1Ref.refreshFromModel();
		ext2Ref.refreshFromModel(); 
	  } catch(NullPointerException ne) {
	  	if(db.on())
	  		db.println("Caught exception when refresh timing reference");
	  }
	   
		if(db.on()) db.println("leave refreshFromModel");
	}
	
	public JPanel createGeneralTimingBox()
	{
		JPanel panel = createVerticalPanel("General Timing"); 
		
		// timing mode
		
		JPanel modePanel = new JPanel(null);
		modePanel.setLayout(new GridLayout(0, 2, 5, 5));
		
		modePanel.add(new JLabel("Timing Mode: "));
		// Modes appear in the map's iteration order.
		Attribute[] tm = (Attribute[]) timingModeAttributeMap.values().toArray(
      new Attribute[0]);
		modePanel.add(modeCB = new JComboBox(tm));
		modeCB.setName("Mode");
		enableComponent(modeCB);
		modeCB.addActionListener(this);
	 
		panel.add(modePanel);
		if(pci.is600SDH()) {
			ssmAttrBox = new JPanel();
			ssmAttrBox.setLayout(new GridLayout(0, 2, 5, 5));	
	 		ssmAttrBox.add(new JLabel("SSM Message Set: "));
			ssmAttrBox.add(generationCB = new JComboBox(generationChoices));
			generationCB.setName("Generation");
			enableComponent(generationCB);
			generationCB.addActionListener(this);
	 		ssmAttrBox.add(new JLabel("Quality of RES: "));
			ssmAttrBox.add(resAsCB = new JComboBox(g1ResAsChoices));
			resAsCB.setName("RES");
			enableComponent(resAsCB);
			resAsCB.addActionListener(this);
			panel.add(ssmAttrBox);
			// --- reversion behavior
			panel.add(
        syncRBP = new RevertiveBehaviorPanel(this, true));
		} else {
			// --- reversion behavior
			panel.add(syncRBP = new RevertiveBehaviorPanel(this));
		}
		
		enableComponent(syncRBP);
	  
		return panel;
	}
	
	public void actionPerformed(ActionEvent ae)
	{
    Object source = ae.getSource();
			
		if(source == modeCB) {
			// The selected Attribute's int becomes the working timing mode, and the reference
			// combos are then rebuilt to match it.
			timingMode = eTimingMode.from_int(
        ((Attribute) modeCB.getSelectedItem()).getIntValue());
	    try {
	      neRef.updateRefCBs();
  			ext1Ref.updateRefCBs();
				ext2Ref.updateRefCBs();
	    } catch(NullPointerException nf) {
	      if(db.on())
	        db.println("Caught exception when update timing reference");
	    }			
		}
    else if(source == generationCB) {
      // Index 0 is generation 1, any other index generation 2; the RES list is refilled for that
      // generation and its last entry selected, e.g. a three-entry list selects index 2.
      if (generationCB.getSelectedIndex() == 0) {
        generation = 1;
        resAsCB.removeAllItems();
        for (int i=0; i< g1ResAsChoices.length; i++) {
          resAsCB.addItem(g1ResAsChoices[i]);
        }
        resAsCB.setSelectedIndex(g1ResAsChoices.length-1);
      } else {
        generation = 2;
        resAsCB.removeAllItems();
        for (int i=0; i< g2ResAsChoices.length; i++) {
          resAsCB.addItem(g2ResAsChoices[i]);
        }      	
        resAsCB.setSelectedIndex(g2ResAsChoices.length-1);
      }
    }
		// Reached for every event, including reversion panel events, so any change marks the pane
		// dirty.
		setDirty();
	}

	public void applyChangesToModel() throws Exception
	{
		if(db.on()) db.println("enter applyChangesToModel");
	  	  
		sSyncConfig cfg = new sSyncConfig();
		new sSyncConfig();

	 	cfg.timingMode = timingMode;
	  	if(cfg.reversion == null)
	  		cfg.reversion = new sRevertiveBehavior();
	  	// The error dialog is displayed ONLY for changing revertive time 
	  	// from 0 to non-0.
	    if((syncModel.getConfig().reversion.reversionTime == 0) &&   
	       (syncRBP.getRevertiveBehavior()).getReversionTime() != 0) {
	      if(!syncRBP.RevertiveDialog())
	          throw new Exception("The apply operation was canceled by the user.");
	    }
	    cfg.reversion = RevertiveBehaviorFactory.getRevertiveBehavior(
	                    syncRBP.getRevertiveBehavior());
	    
	  	if(pci.is600SDH()) {
	  		int qual = resAsCB.getSelectedIndex();
	  		// The generation follows the combo index, while interpretResAs is sameAsDUS_SDH for
	  		// both generations on this card.
	  		if (generationCB.getSelectedIndex() == 0) {
	  			generation = 1;
	  			cfg.ssmGeneration = eSsmGen.GENERATION_1;
          cfg.interpretResAs = eResQualityLevel.sameAsDUS_SDH;
	  		} else {
	  			generation = 2;
	  			cfg.ssmGeneration = eSsmGen.GENERATION_2;
          cfg.interpretResAs = eResQualityLevel.sameAsDUS_SDH;
        }
		} else {  
			// Cards without SSM widgets always send generation 1 with aboveG811.
			generation = 1;
			cfg.ssmGeneration = eSsmGen.GENERATION_1;
	  		cfg.interpretResAs = eResQualityLevel.aboveG811;
		}
	    
	  if(db.on())
	  	db.println("config.timingMode = " + cfg.timingMode.value() +"\n"+
	  		"config.reversion.reversionMode = " +
        cfg.reversion.reversionMode.value() + "\n" +
	  		"config.reversion.reversionTime = " +
        cfg.reversion.reversionTime + "\n" +
	  		"config.ssmGeneration = " + cfg.ssmGeneration.value() + "\n" +
        "config.interpretResAs = " + cfg.interpretResAs.value());
	    
	  try {
	  	// The config is written before the reference sources; if the model reports busy, the error
	  	// dialog is shown and the reference sources are not sent.
	  	syncModel.setConfig(cfg);
    	neRef.setRefSources();
			ext1Ref.setRefSources();
			ext2Ref.setRefSources();
	  } catch(SyncProvBusy bs) {
	  	displayErrorDialog();
		}
	   
		if(db.on()) db.println("leave applyChangesToModel");
	}
   
	private void updateFromConfig(sSyncConfig cfg, sBitsConfig bitsCfg)
	{
		// A T1 facility shows the SSM box with the generation choosable and RES locked, while any
		// other facility hides the box and preselects generation 2.
		if(bitsCfg.facilityType == eBitsFacility.BITS_T1) {
			generationCB.setEnabled(true);
			resAsCB.setEnabled(false);
			ssmAttrBox.setVisible(true);
		} else {
			generationCB.setSelectedIndex(1);
			ssmAttrBox.setVisible(false);
		}
    
		if(generationCB != null) 
		{
			// The RES position is derived from sameAsDUS's numeric value: two less than it for
			// generation 1, the value itself for generation 2.
			int res = eResQualityLevel.sameAsDUS.value();
			if(cfg.ssmGeneration == eSsmGen.GENERATION_1) {
				generationCB.setSelectedIndex(0);
				generation = 1;
				resAsCB.setSelectedIndex(res - 2);
			} else {
				generationCB.setSelectedIndex(1);
				generation = 2;
				resAsCB.setSelectedIndex(res);
			}
		}
	}
   
}

/*
 * Builds the provisioning view of a mux/demux optics module as a left-placed SubTabbedView. It
 * adds the channel tabs first, then either an Optical Band or an Optical Line tab, then Alarm
 * Profiles. For four equipment types, getOpticsChannelModelsByOptConn groups the channel models
 * per optical connector and each group gets its own tab; every other type gets one tab holding all
 * channels. Each channel, band or line tab is an inner NodeProvPane with Parameters and Optics
 * Thresholds sub-tabs, built through the factory methods below.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.util.ArrayList;

import javax.swing.SwingConstants;

public class MuxDmuxProvPane extends NodeProvPane implements ITabName{
	
	  ModuleModel eqpmtModel= null;
	  /**
	   * Field initializers run after the NodeProvPane constructor returns and before the
	   * constructor body, so model is set by the time the body reads it.
	   */
	  private OpticsModuleModel model= (OpticsModuleModel)this.getUiModel();
	  private OpticsChannelModel[] chModels;
	  private OpticsMultiplexSectionModel[] omsModels;
	  private OpticsLineModel[] otsModels;
	  
	  public MuxDmuxProvPane(String name,TabbedView tabpane, ModuleModel parent) {
		super(name,tabpane);
		this.eqpmtModel= parent;	  
		omsModels=model.getOpticsOMSModels();
		otsModels=model.getOpticsLineModels();
		
		subTabs= new SubTabbedView(parent,tabpane);
		
		// Equipment types 191, 263, 267 and 242 split the channels by optical connector; on this
		// path chModels stays null.
		if(191 == parent.getEqType() || 263 == parent.getEqType() || 267 == parent.getEqType()
				|| 242 == parent.getEqType()) {
			OpticsChannelModel [][] modelsByOptConn = getOpticsChannelModelsByOptConn(model.getOpticsChannelModels());
			int numOfOptConn = modelsByOptConn.length;
			for(int i = 0; i < numOfOptConn; i++) {
				// The label is HTML so the connector number appears on a second line; i+1 makes
				// the numbering start at 1.
				subTabs.addTab("<html>Optical Chn:<br>Optical Connector "+ Integer.toString(i+1) +"<html>", getOCHTabs(subTabs,modelsByOptConn[i]));	
			}
		}else {
			chModels = model.getOpticsChannelModels();
			subTabs.addTab("Optical Chn",getOCHTabs(subTabs,chModels));		
		}
		
		if(133 == parent.getEqType()) {
			subTabs.addTab("Optical Band",getOMSTabs(subTabs,omsModels));
		}else {
			subTabs.addTab("Optical Line",getOtsTabs(subTabs,otsModels));
		}
		
		// Added last, so Alarm Profiles always follows the channel tabs and the band or line tab.
		subTabs.addTab("Alarm Profiles",CardTabbedView.getCardProvAlarmsPane(subTabs,false));
		
		subTabs.setTabPlacement(SwingConstants.LEFT);
		this.add(subTabs);
	
	   
	}


	
	/**
	 * Line provisioning pane: both its sub-tabs are built from the same line models through the
	 * outer class's factories.
	 */
	private class MuxDmuxOTSProvPane extends NodeProvPane {
		
		public MuxDmuxOTSProvPane(TabbedView tabpane, OpticsLineModel[] otsModels)
		{					
			super("MuxDmuxOTSProvPane", tabpane);
			subTabs = new SubTabbedView(this.getUiModel(),tabpane);
			subTabs.addTab("Parameters",getOTSParametersProvTab(otsModels));
			subTabs.addTab("Optics Thresholds",getOptThresholdsTab(otsModels));			
			this.add(subTabs);
		}
		
		public boolean hasSubTabs()
		{
		  return true;
		}

	}
		
	/**
	 * Band provisioning pane built the same way from the multiplex-section models.
	 */
	private class MuxDmuxOMSProvPane extends NodeProvPane {
		
		public MuxDmuxOMSProvPane(TabbedView tabpane, OpticsMultiplexSectionModel[] omsModels)
		{					
			super("MaxDmaxOMSProvPane", tabpane);
			subTabs = new SubTabbedView(this.getUiModel(),tabpane);
			subTabs.addTab("Parameters",getOMSParametersProvTab(omsModels));
			subTabs.addTab("Optics Thresholds",getOptThresholdsTab(omsModels));			
			this.add(subTabs);
		}
		
		public boolean hasSubTabs()
		{
		  return true;
		}
	}
	
	
	/**
	 * Channel provisioning pane built the same way from one channel group.
	 */
	private class MuxDmuxOCHProvPane extends NodeProvPane {
		
		public MuxDmuxOCHProvPane(TabbedView tabpane, OpticsChannelModel[] chModels)
		{					
			super("MuxDmuxProvPane", tabpane);
			subTabs = new SubTabbedView(this.getUiModel(),tabpane);
			subTabs.addTab("Parameters",getOCHParametersProvTab(chModels));
			subTabs.addTab("Optics Thresholds",getOptThresholdsTab(chModels));			
			this.add(subTabs);
		}
		
		public boolean hasSubTabs()
		{
		  return true;
		}
	}
	
	/**
	 * Pairs the model at index i with the one at i+half and groups eight pairs per connector. A
	 * group is opened when i equals connector*8 and stored when i equals connector*8+7, with the
	 * connector derived from the port number, so a group completes only when index i holds port
	 * i+1.
	 */
	private OpticsChannelModel[][] getOpticsChannelModelsByOptConn(
			OpticsChannelModel[] opticsChannelModels) {
		OpticsChannelModel[][] modelsByOptConn = null;
		OpticsChannelModel optChhannelModels = null;
		
		// Example: 32 models give chanIndex 16 and two connectors, with the model at 0 paired with
		// the one at 16.
		int chanIndex=opticsChannelModels.length/2;
		int usedOptConnNum = chanIndex/8;
		modelsByOptConn = new OpticsChannelModel[usedOptConnNum][];
		ArrayList chanofconnList = new ArrayList();
			
		for(int i=0;i<opticsChannelModels.length;i++) {
			try {
			
				if(!opticsChannelModels[i].isPortTypePT()) {
					// Ports 1-8 map to connector 0, ports 9-16 to connector 1, and so on.
					int opticsconnector_index= (opticsChannelModels[i].getPortNumber()-1)/8;
					
					if(i==opticsconnector_index*8)
					{
						chanofconnList.clear();
					}
	
					chanofconnList.add(opticsChannelModels[i]);
					chanofconnList.add(opticsChannelModels[i+chanIndex]);
					
					if(i==(7+opticsconnector_index*8)) {
						// At the eighth pair, for example i=15 for connector 1, the 16 collected
						// models become that connector's array; a connector whose group never
						// completes stays null.
						modelsByOptConn[opticsconnector_index] =  (OpticsChannelModel[])chanofconnList.toArray(new OpticsChannelModel[0]);
	
						chanofconnList.clear();
					}
				}
			}catch(NoSuchInterface not){
				// A NoSuchInterface from the port queries skips only that model; the loop goes on
				// with the next index.
				SDebug.printStackTrace(not);
			}
		}
		return modelsByOptConn;
	}


	protected Pane getOtsTabs(TabbedView tabpane, OpticsLineModel[] optModels)
	{
			return new MuxDmuxOTSProvPane(tabpane,optModels);

	}
	protected Pane getOMSTabs(TabbedView tabpane, OpticsMultiplexSectionModel[] optModels)
	{
		    return new MuxDmuxOMSProvPane(tabpane,optModels);

	}
	protected Pane getOCHTabs(TabbedView tabpane, OpticsChannelModel[] optModels)
	{
		return new MuxDmuxOCHProvPane(tabpane,optModels);
	}


	/**
	 * Each parameter factory hands the models to a new Parameters pane bound to the parent view.
	 */
	protected Pane getOMSParametersProvTab(OpticsMultiplexSectionModel[] models)
	{
	  return new MuxDmuxOMSParametersProvPane("Parameters", this.getParentView(), models);
	}
	
	protected Pane getOCHParametersProvTab(OpticsChannelModel[] models)
	{
	  return new MuxDmuxOCHParametersProvPane("Parameters", this.getParentView(), models);
	}
	
	protected Pane getOTSParametersProvTab(OpticsLineModel[] models)
	{
	  return new MuxDmuxOTSParametersProvPane("Parameters", this.getParentView(), models);
	}
	
	/**
	 * Takes AbstractOpticsLineModel[], so the channel, band and line panes all share this one
	 * threshold factory.
	 */
	protected Pane getOptThresholdsTab(AbstractOpticsLineModel [] allModels)
	{
	  return new MuxDmuxOpticalThresholdPane("Optics Thresholds", this.getParentView(), allModels);
	}
	
	
	public boolean hasSubTabs()
	{
	  return true;
	}

}

package sellatix.cms.ui.ds3ec1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3Ec1ModuleModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.MutablePortsProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds3e.Ds3eProvPane;
import sellatix.cms.ui.ec1.Ec1ProvPane;
import sellatix.util.SDebug;

/**
 * Provisioning pane of the DS3/EC1 card, with sub tabs for the broadband
 * ports, the DS3 or E3 lines, the EC1 lines and the alarm profiles.
 */
public class Ds3Ec1ProvPane extends AbstractSubTabbedPane implements ITabName 
{
	/**
	 * Instance field, not a constant: createSubTabs overwrites it with "DS3" or "E3", and
	 * getDs3Tab reads it afterwards, so the DS3 tab must be built after the protocol check.
	 */
	public String		DS3_E3_TAB_NAME = "DS3/E3";
	
	private static final SDebug			dbg = new SDebug("Ds3Ec1ProvPane");

	protected Ds123LineModel[]		ds3Lines;
	protected TdmLineModel[]		ec1Lines;

	/**
	 * Ctor
	 * @param labelName This pane's label name
	 * @param parentView The parent view
	 * @param ds3nM The DS3 lines
	 * @param ec1mides The EC1 lines
	 */
	public Ds3Ec1ProvPane( String labelName, TabbedView parentView,
					Ds123LineModel [] ds3nM, TdmLineModel [] ec1mides ) 
	{
		super( labelName, parentView );

		ds3Lines = ds3nM;
		ec1Lines = ec1mides;

		registerWithModel();
	}
	
	
	/**
	 *	Overrides the parent class method to add the sub tabs.
	 */ 	
	protected void createSubTabs() 
	{
		if( dbg.on() ) dbg.info("Creating SubTabs");

		Ds3Ec1ModuleModel mdlModel = (Ds3Ec1ModuleModel) getUiModel();

		// Defaults to SONET, so if the protocol lookup throws, the tab stays "DS3/E3" and the EC1
		// tab is still added.
		boolean isSonet = true;

		try{
			isSonet = mdlModel.getNodeModel().getTdmProtocolTypeObj().isSonet();
			
			if (isSonet)
				DS3_E3_TAB_NAME = "DS3";
			else
				DS3_E3_TAB_NAME = "E3";
			
		}catch(Exception e){
			dbg.println("Could not determine tdmProtocolType for Ds3Ec1ProvPane!");
			if(dbg.on())	SDebug.printStackTrace(e);

		}


		subTabs.addTab("Broadband Ports", getBbeTab(mdlModel));

		// Must run after the try block, because getDs3Tab labels its pane with DS3_E3_TAB_NAME.
		subTabs.addTab(DS3_E3_TAB_NAME, getDs3Tab(ds3Lines));
		
		// The EC1 tab is only added when the node's TDM protocol is SONET.
		if (isSonet)
			subTabs.addTab("EC1", getEc1Tab(mdlModel, ec1Lines));

		subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, true));
	}
	

	//
	//	BROADBAND PORTS TAB
	//
	private Pane getBbeTab(Ds3Ec1ModuleModel mdlModel) 
	{
		// The broadband slot is wrapped in a one-element array because MutablePortsProvPane takes
		// an array of port containers.
		IPortContainer porCon = mdlModel.getBbeSlot();
		int eqTyp = porCon.getEqType();
		IPortContainer[] arrPorCon = new IPortContainer[1];
		arrPorCon[0] = porCon;

		//  MutablePortsProvPane wrapped in a ProtCardDualPane
		return new ProtCardDualPane(
						 subTabs, 
						 mdlModel,
						 new MutablePortsProvPane("Broadband Ports", 
								 subTabs,
								 arrPorCon,
								 eqTyp,
								 true,
								 CSHelpConst.BbePortProvPane,
								 dbg)); 
	}

	private Pane getEc1Tab(Ds3Ec1ModuleModel myModel, 
			TdmLineModel [] lineModels ) 
	{
		return new Ec1ProvPane("EC1", subTabs, lineModels, false, true);
	}
    	
    	private Pane getDs3Tab(Ds123LineModel [] lineModels ) 
    	{
		return new Ds3eProvPane(DS3_E3_TAB_NAME, subTabs, lineModels, false);
    	}
	

	/**
	 *	Updates the stored lines.
	 */ 
	protected void refreshMyLines( Object inUpdate )
	{
		// Only the stored arrays are swapped; sub tabs that were already built keep the arrays
		// they were given. Any other update type is only logged.
		if( inUpdate instanceof Ds3LineUpdate )
		{
			if( dbg.on() )	dbg.info("Received Ds3LineUpdate..");
			ds3Lines = (Ds123LineModel[]) ((Ds3LineUpdate)inUpdate).getModels();

		}
		else if( inUpdate instanceof Ec1LineUpdate )
		{
			if( dbg.on() )	dbg.info("Received Ec1LineUpdate...");
			ec1Lines = (TdmLineModel[]) ((Ec1LineUpdate)inUpdate).getModels();
		}
		else{
			if( dbg.on() )	dbg.println("refreshMyLines received "+ inUpdate);
		}

	}
  	
	
}

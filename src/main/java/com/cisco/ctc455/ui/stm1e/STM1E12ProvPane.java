/*
 * Builds the card's provisioning pane as a set of left-placed sub tabs for line settings, SDH
 * thresholds, VC4 and alarm profiles, all sharing one array of TDM line models.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmLineTableModel;

import javax.swing.JTabbedPane;

//----------------------------------------------------------------------------------
//
// This class is the top level prov pane for the STM1e
// Card
//----------------------------------------------------------------------------------


public class STM1E12ProvPane extends NodeProvPane
{
    	private TdmLineModel[] lineModels;

    	public STM1E12ProvPane ( String name, TabbedView pv, TdmLineModel[] lineModels )
    	{
            	super( name, pv );

		// Stored before the sub tabs are built, because each pane builder below reads this field.
		this.lineModels = lineModels;
		// subTabs must exist before the builders run, since the dual panes receive it as a
		// constructor argument.
		subTabs = new SubTabbedView(getUiModel(), pv);

		// add the sub tabs in
		subTabs.addTab( "Line", getLineProvPane());
		subTabs.addTab( "SDH Thresholds", getThresholdsPane());
		subTabs.addTab( "VC4", getHoProvPane());
		subTabs.addTab( "Alarm Profiles",
		CardTabbedView.getCardProvAlarmsPane (subTabs, false));


		subTabs.setTabPlacement(JTabbedPane.LEFT);
		add( subTabs );
	}


	private Pane getLineProvPane()
	{
	   	// The UI model is cast to ModuleModel; it supplies the node delegate for the table model
	   	// and the module for the dual pane.
	   	ModuleModel unMm     = (ModuleModel)getUiModel();

	    	TdmLineTableModel  tableModel = new TdmLineTableModel (unMm.getNodeModelDelegate(), lineModels);

		// The line pane is wrapped in a ProtCardDualPane with the sub-tab view and module model,
		// the same wrapping used for the thresholds pane.
		Pane p = new ProtCardDualPane(
			subTabs,
			unMm,
			new STM1ELineProvPane ("Line",
				getParentView(),
				lineModels,
				tableModel)
		);

		return p;

	}


	private Pane getThresholdsPane()
	{

	    	 return new ProtCardDualPane(
			subTabs,
			(ModuleModel)getUiModel(),
                   new STM1E12ThresholdProvPane (
			"Thresholds",
			getParentView(),
			lineModels)
		);

	}
	private Pane getE4ThresholdsPane()
	{
		STM1ECardTabbedView pv = (STM1ECardTabbedView)getParentView();

		return new ProtCardDualPane (
			       	     subTabs,
		   	      (ModuleModel) getUiModel(),
		  	      new E4ThresholdProvPane (
				      "Thresholds",
				      pv,
				      pv.getE4LineModels()
				)
			);
	}


	/**
	 * Unlike the line and threshold panes, the VC4 pane is added without a ProtCardDualPane
	 * wrapper.
	 */
	private Pane getHoProvPane()
	{
		return new STM1EHoProvPane (
		 		"VC4",
				getParentView(),
				lineModels,
				1
		);

	}

    	private Pane getPortProvPane()
    	{
		return new STM1E12PortProvPane( "Port",
                                              getParentView(),
                                              lineModels );
	}

	private Pane getC2ProvPane()
	{
		 return new ProtCardDualPane(
		 	subTabs,
		 	(ModuleModel)getUiModel(),
			new STM1EC2ProvPane (
				"C2 prov",
				getParentView(),
				lineModels)
		);
	}

	/**
	 * Reports that this pane holds nested tabs.
	 */
	public boolean hasSubTabs() {return true;}
}

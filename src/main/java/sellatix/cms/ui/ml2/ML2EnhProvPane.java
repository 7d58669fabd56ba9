/*
 * Builds the provisioning page for an enhanced module as left-placed sub-tabs. They cover ether,
 * POS and RPR line settings, RMON thresholds over every line, and alarm profiles. A card tab is
 * added only on platforms other than 455.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2EnhModuleModel;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2LineModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.model.RmonModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonThresholdPane;

import javax.swing.SwingConstants;

public class ML2EnhProvPane extends NodeProvPane 
{
	public ML2EnhProvPane (String uiN, TabbedView tabView, ML2EnhModuleModel model)
	{
		super (uiN, tabView);
		subTabs = new SubTabbedView (model, tabView);
		subTabs.addTab ("Ether Ports", new ML2LxEtherPortProvPane ("Line", getParentView(), model));
		subTabs.addTab ("POS Ports", new ML2PosPortProvPane ("Line", subTabs, model));
		subTabs.addTab ("RPR Span", new ML2PosPortInfoPane ("RPR Span", subTabs, 
			model.getRprPortModels(), model.getRprLineModels()));
		// Added with add rather than addTab, so no title string is passed here. The threshold pane
		// gets the RMON models of all ether, POS and RPR lines together.
		subTabs.add (new RmonThresholdPane ("RMON Thresholds", getParentView(), RmonModel.getRmonModels (getAllModels (model))));		
		subTabs.addTab ("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane (
			subTabs, false));
		// The Card tab is skipped when the platform reports 455.
		if (model.getNodeModelDelegate().getPlatform().is455() == false)
			subTabs.addTab ("Card", new CEMRCardProvPane ("Card", subTabs));
		subTabs.setTabPlacement (SwingConstants.LEFT);
		add (subTabs);
	}

	public boolean hasSubTabs()
	{
		return true;
	}
	
	/**
	 * Concatenates ether, POS and RPR line models in that order; all three arrays must be
	 * non-null. With 4 ether, 2 POS and 1 RPR, they fill indices 0–3, 4–5 and 6.
	 */
	private ML2LineModel[] getAllModels (ML2EnhModuleModel model)
	{
		ML2EtherLineModel [] e = model.getEtherLineModels();
		ML2PosLineModel [] p = model.getPosLineModels();
		ML2PosLineModel [] r = model.getRprLineModels();
		ML2LineModel [] lM = 
			new ML2LineModel[e.length + p.length + r.length];
		for (int i = 0; i < e.length; i++)
			lM[i] = e[i];
		int counter = e.length;
		for (int i = 0; i < p.length; i++)
		{
			lM[counter] = p[i];
			counter++;
		}
		int tmpCtr = e.length + p.length;
		for (int i = 0; i < r.length; i++)
		{
			lM[tmpCtr] = r[i];
			tmpCtr++;
		}
		return lM;
	}
}

/*
 * Builds the DS3E card's tabbed view: the constructor takes the line models from the module model,
 * and each tab getter hands them to a DS3E-specific pane for provisioning, performance or
 * maintenance. The maintenance tab nests a loopback line pane, wrapped with the module model in a
 * ProtCardDualPane, as a sub-tab of a CardMaintenancePane that accepts only Ds3LineUpdate
 * notifications. The public static overload lets other tabbed views build the same maintenance
 * pane with the default "Loopback" label.
 */
package sellatix.cms.ui.ds3e;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ILineModelUpdater;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.IEventPanelController;

public class Ds3eCardTabbedView extends CardTabbedView implements ITabName
{
	/**
	 * Every tab pane built here shares this array; it stays null until the constructor copies it
	 * from the module model.
	 */
	Ds123LineModel[] lineModels = null;
	
	public Ds3eCardTabbedView(Ds123ModuleModel n, IEventPanelController ing, 
							  IUiToolkit toolkit)
	{
		super(n, ing, toolkit);

		lineModels = (Ds123LineModel[])n.getLineModels();
		
		// Called after lineModels is assigned, so the tab getters pass the real line models to
		// their panes and not null.
		showTabs();
	}

	public Pane getMaintenanceTab()
	{
		return getDs3eMaintPane("Loopback", this, (ModuleModel)getUiModel(), lineModels);
	}

	public Pane getPerformanceTab()
	{
		return new ProtCardDualPane(this, (ModuleModel)getUiModel(), 
										new Ds3ePerformancePane("Performance", this, lineModels));
	}

	public Pane getProvTab()
	{
		return new Ds3eProvPane("Provisioning", this, lineModels);
	}
	
	public static Pane getDs3eMaintPane(TabbedView tabbedView, 
										ModuleModel uiModel, 
										Ds123LineModel[] lineModels)
	{
		return getDs3eMaintPane("Loopback", tabbedView, uiModel, lineModels);
	}
		
	private static Pane getDs3eMaintPane(String lbLabel, TabbedView tabbedView, 
										 ModuleModel uiModel, Ds123LineModel[] lineModels)
	{
		ProtCardDualPane dualPane = new ProtCardDualPane(tabbedView, 
														 uiModel, 
														 new Ds3eLineMaintenancePane(lbLabel, 
																					 tabbedView,
																					 lineModels));
			
		CardMaintenancePane cardPane = new CardMaintenancePane("Maintenance", 
															   tabbedView, 
															   lineModels,	
															   new ILineModelUpdater() {
																   	// Filters notifications so the card pane reacts only
																   	// to DS3 line updates; any other ModuleModelUpdate
																   	// returns false.
																   	public boolean updateIsForMe(ModuleModelUpdate u)
																	{
																		return u instanceof Ds3LineUpdate;
																	}
																});
		
		cardPane.addSubTab(lbLabel, dualPane);
		
		return (Pane)cardPane;
	}		
}

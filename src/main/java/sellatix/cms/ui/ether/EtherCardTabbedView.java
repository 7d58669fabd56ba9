/*
 * Builds the tab set for an ether card: a placeholder maintenance tab, an RMON PM tab and a
 * provisioning tab, the last two fed from the line and port models read in init.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.EtherPortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.cms.ui.event.IEventPanelController;

public class EtherCardTabbedView extends CardTabbedView implements ITabName
{
	private EtherLineModel[]	lineModels;
	private EtherPortModel[]	portModels;
	
	public EtherCardTabbedView(ModuleModel moduleModel, IEventPanelController parentView,
							   IUiToolkit uiToolkit)
	{
		super(moduleModel, parentView, uiToolkit);
		init();
	}

	public void init()
	{
		// The module's arrays are cast to ether line and port arrays, so a module holding other
		// array types fails here with a ClassCastException; both are read before showTabs is
		// called.
		ModuleModel module = (ModuleModel)getUiModel();
		lineModels = (EtherLineModel[])module.getLineModels();
		portModels = (EtherPortModel[])module.getPortModels();
		showTabs();
	}

    public Pane getMaintenanceTab()
    {
		return new UnimplementedPane("Maintenance", this);
    }

    public Pane getPerformanceTab()
    {
		return new EtherPmPane("Performance", this, lineModels);
    }

	public Pane getProvTab()
	{
		return new EtherProvPane("Provisioning", this, lineModels, portModels);
	}
}

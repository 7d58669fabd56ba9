package sellatix.cms.ui.ether;

import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonPmHistPane;
import sellatix.cms.ui.rmon.RmonPmStatPane;
import sellatix.cms.ui.rmon.RmonPmUtilPane;
import sellatix.util.SDebug;

/**
 * The EtherPmPane provides access to RMON PM data for all lines in the module. Separate sub tabs from
 * the SubTabbedView can be used for getting different histories and statistics.
 *
 */
public class EtherPmPane extends AbstractEtherPmPane implements ITabName
{
	public EtherPmPane(String name, TabbedView parentView, EtherLineModel[] lineModels)
	{
		super(name, parentView, lineModels);
	}
	
	/** getSubTabs
	* Put sub tabs into SubTabbedView in the following order.
	*/
    public void getSubTabs(SubTabbedView subTabbedView)
    {
    	ModuleModel module = (ModuleModel)getParentView().getUiModel();
		NodeModelDelegate node = (NodeModelDelegate)module.getNodeModel();
       	IRmonModel[] rmon = new IRmonModel[lineModels.length];
		for (int i = 0; i < lineModels.length; i++)
		{
			rmon[i] = lineModels[i].getRmonModel();
		}

		subTabbedView.add(
			new RmonPmStatPane("Statistics", subTabbedView, rmon));
		subTabbedView.add(
			new RmonPmUtilPane("Utilization", subTabbedView, module, rmon));
		subTabbedView.add(
			new RmonPmHistPane("History", subTabbedView, module, rmon));
    }
	
	private static final SDebug db = new SDebug("EtherPmPane");
}

/*
 * Supplies the EC1 versions of the TDM provisioning tabs, and each factory method wraps its EC1 or
 * generic pane in a ProtCardDualPane built from the shared subTabs and the module model.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TraceMode;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmLineTableModel;
import sellatix.cms.ui.sonet.TdmProvPane;
import sellatix.cms.ui.trace.GenericTraceProvPane;

public class Ec1ProvPane extends TdmProvPane implements ITabName
{
	/**
	 * The short constructor turns VT support on and Egroup support off.
	 */
	public Ec1ProvPane(String name, TabbedView parentView, TdmLineModel[] lineModels)
	{
		this(name, parentView, lineModels, true, false);
	}

	public Ec1ProvPane(String name, TabbedView parentView, TdmLineModel[] lineModels,
						  boolean supportsVT, boolean supportsEgroup)
	{
		super(name, parentView, lineModels, supportsVT, supportsEgroup);
	}
	
	protected Pane getLineProvTab()
	{ 		
		// Every factory here casts the UI model to ModuleModel, so any other model type ends in a
		// ClassCastException.
		ModuleModel module = (ModuleModel)getUiModel();
		
		return new ProtCardDualPane(subTabs, module,
			new Ec1LineProvPane("Line", getParentView(), lineModels,
				new TdmLineTableModel(module.getNodeModelDelegate(), lineModels)));
	}
	
	protected Pane getThresholdsPane()
	{
		return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(),
			new Ec1ThresholdProvPane("SONET Thresholds", getParentView(), lineModels));
	}

	protected Pane getSectionTracePane()
	{
		return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(),
			new GenericTraceProvPane("Section Trace", getParentView(), TraceMode.SECTION, lineModels, 7));
	}
	
	protected Pane getHOProvTab(String name)
	{
		return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(),
			new Ec1HoProvPane(name, getParentView(), lineModels, 1));
	}
	
	/**
	 * Reports to the superclass that EC1 lines have no physical PM support.
	 */
	protected boolean supportsPhysicalPm() { return false; }
}

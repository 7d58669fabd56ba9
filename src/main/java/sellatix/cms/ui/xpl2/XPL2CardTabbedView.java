/*
 * Provides the card's tabs, reusing the DWDM card tabbed view but supplying its own maintenance,
 * performance and provisioning panes. Each pane is built on the view's UI model cast to
 * XPL2ModuleModel, so the model passed in must be of that type.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.dwdm.DwdmCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

public class XPL2CardTabbedView extends DwdmCardTabbedView {

    public XPL2CardTabbedView(ModuleModel model, IEventPanelController pc, IUiToolkit tk) {
        super(model,pc,tk);
    }

    /**
     * Uses the XPL2-specific maintenance pane. */
    public Pane getMaintenanceTab() {
    	return new XPL2MaintenancePane("Maintenance",this,(XPL2ModuleModel)getUiModel());
    }

    public Pane getPerformanceTab() {
        // Each call builds a new pane rather than reusing an earlier one.
        return new XPL2PmPane("Performance",this,(XPL2ModuleModel)getUiModel());
	}
	
    public Pane getProvTab() {
    	return new XPL2ProvPane("Provisioning",this,(XPL2ModuleModel)getUiModel());
    }

    private static final SDebug db = new SDebug("XPL2CardTabbedView");
}

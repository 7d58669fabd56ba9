/*
 * Card-level tabbed view for a DS3 module. It reads the module's line models once and builds the
 * maintenance, performance and provisioning tabs from them. init runs in the constructor after
 * super and fills lineModels before showTabs, because every tab getter passes that array on to its
 * panes.
 */
package sellatix.cms.ui.ds3;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

public class Ds3CardTabbedView extends CardTabbedView implements ITabName {

    public Ds3CardTabbedView(Ds123ModuleModel model,
      IEventPanelController eventPanelController, IUiToolkit uiToolkit) {
	super(model, eventPanelController, uiToolkit);
	init();
    }

    /**
     * The null initializer runs after the superclass constructor returns, so the array is only
     * usable once init has assigned it.
     */
    Ds123LineModel lineModels[] = null;

    private void init() {
	lineModels = (Ds123LineModel[])((ModuleModel)getUiModel()).getLineModels();
	showTabs();
    }

    public Pane getMaintenanceTab() {
	return getDs3MaintPane(this, (ModuleModel)getUiModel(), lineModels);
    }

    /**
     * Static, taking the parent and model as arguments instead of this view's state. It nests the
     * DS3 line maintenance pane inside a protected-card dual pane and adds it as the Loopback
     * sub-tab of a card maintenance pane.
     */
    public static Pane getDs3MaintPane(CardTabbedView parent, ModuleModel model,
      Ds123LineModel lineModels[]) {
	Ds3LineMaintenancePane maint = new Ds3LineMaintenancePane("Maintenance",
	  parent, lineModels);
	ProtCardDualPane loopPane = new ProtCardDualPane(parent,
	  model, maint);
	CardMaintenancePane cmp = new CardMaintenancePane("Maintenance",
		  parent, lineModels);
	cmp.addSubTab("Loopback", loopPane);
	return cmp;
    }

    public Pane getPerformanceTab() {
        return new ProtCardDualPane(this, (ModuleModel)getUiModel(), 
	  new Ds3PerformancePane("Performance", this, lineModels));
    }

    public Pane getProvTab() {
	return new Ds3ProvPane("Provisioning", this, lineModels);
    }

    private static final SDebug db = new SDebug("Ds3CardTabbedView");
}
